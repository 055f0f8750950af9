package app.layouts;

import ru.ixmevia.newyear2012.R;

// Layouts of the library's bindings
public abstract class LayoutIds {
    public static final int includeSocialButton = R.layout.include_social_button;
}
