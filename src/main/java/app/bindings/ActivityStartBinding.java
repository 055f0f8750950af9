/*
 * Binds the start screen's layout by looking up the status text and the menu container once, in
 * the constructor. setActivity sends the clicks of both ad buttons to the activity's onClick.
 */
package app.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ixmevia.newyear2012.R;
import ru.ixmevia.newyear2012.StartActivity;

// Binding of layout activity_start: the status line, the ads menu and its buttons
public class ActivityStartBinding extends ViewDataBinding {
    public final TextView statusText;
    public final ViewGroup menuLayout;

    public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the id is missing, so any layout given to this binding
        // needs both ids.
        statusText = root.findViewById(R.id.statusText);
        menuLayout = root.findViewById(R.id.menuLayout);
    }

    public void setActivity(StartActivity activity) {
        // Both buttons call the same method, which receives the clicked view.
        getRoot().findViewById(R.id.btn_ads_view).setOnClickListener(activity::onClick);
        getRoot().findViewById(R.id.btn_ads_donate).setOnClickListener(activity::onClick);
    }
}
