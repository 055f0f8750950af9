package app.mapping;

import javax.inject.Provider;

import app.coordination.Coordinator;
import app.service.ServiceParent;

// Data source made by ServiceModule for a parent, with its coordinator and mapper providers
public class Source {
    private final ServiceParent parent;
    private final Provider<Coordinator> options;
    private final Provider<Mapper> settings;

    public Source(ServiceParent parent, Provider<Coordinator> options, Provider<Mapper> settings) {
        this.parent = parent;
        this.options = options;
        this.settings = settings;
    }
}
