// Replacement for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which is not served: it inflates a layout and finds its binding through
// the app's generated-style DataBinderMapperImpl; only the members the app calls are here.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Sets the layout as the activity's content and binds its root view. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        return (T) bind(appMapper(activity.getPackageName()), root, layoutId);
    }

    private static DataBinderMapper appMapper(String packageName) {
        try {
            return (DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No DataBinderMapperImpl in " + packageName, e);
        }
    }

    /** Asks the mapper, then the mappers it depends on, for the layout's binding. */
    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        if (binding != null) {
            return binding;
        }
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        for (DataBinderMapper dependency : dependencies) {
            binding = bind(dependency, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
