/*
 * Reuses the parent's lookups unchanged for the landscape layout, so that layout needs the same
 * view ids and button ids.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding of the landscape layout-land/activity_start
public class ActivityStartLandBinding extends ActivityStartBinding {
    public ActivityStartLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
