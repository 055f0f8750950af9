// Replacement for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which is not served: it inflates a layout and finds its binding through
// the app's generated-style DataBinderMapperImpl; only the members the app calls are here.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    protected final DataBindingComponent bindingComponent;
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
