package app.strings;

import ru.ixmevia.newyear2012.R;

// String resources used by the app.ui.util helpers
public abstract class StringIds {
    public static final int activityNotFound = R.string.activityNotFound;
}
