package d0;

import android.app.Application;

// Application base class of MyApplication
public class BaseApplication extends Application {
}
