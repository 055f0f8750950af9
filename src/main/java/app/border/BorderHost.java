package app.border;

import app.binding.BindingContext;
import app.model.Border;

// Interface for views that can host borders
public interface BorderHost {
    Border getBorder();
    /**
     * The binding context is supplied with each border that is applied.
     */
    void applyBorder(Border border, BindingContext bindingContext);
    DivBorderDrawer getDivBorderDrawer();
}
