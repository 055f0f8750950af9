/*
 * Wraps the root view of the social button layout in a data binding; no child views are looked up.
 */
package app.social;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout include_social_button
public class IncludeSocialButtonBinding extends ViewDataBinding {
    public IncludeSocialButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
