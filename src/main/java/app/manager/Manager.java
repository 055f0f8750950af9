package app.manager;

import android.content.Context;

// Manager made by ManagerModule from a context and its configuration
public class Manager {
    private final Context context;
    private final ManagerConfig config;

    public Manager(Context context, ManagerConfig config) {
        this.context = context;
        this.config = config;
    }
}
