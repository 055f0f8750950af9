// Replacement for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which is not served: it inflates a layout and finds its binding through
// the app's generated-style DataBinderMapperImpl; only the members the app calls are here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
