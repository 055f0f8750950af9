/*
 * Runs the app start under Robolectric and prints what appears on screen: first the start
 * activity's visible texts and pictures, then each widget provider placed with its own layout.
 * describe walks the view tree depth first. The only assertion is that each placed widget has a
 * view.
 */
package ru.ixmevia.newyear2012;

import static org.junit.Assert.assertNotNull;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import ru.ixmevia.newyear2012.widgets.WidgetActivity;
import ru.ixmevia.newyear2012.widgets.WidgetActivity11;
import ru.ixmevia.newyear2012.widgets.WidgetActivity42;

// Starts the app under Robolectric: the launcher activity, then each widget placed once
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    // The visible texts, and the pictures by resource name, in layout order
    private static String describe(View view) {
        // A hidden view adds nothing, and its children are not visited either.
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return "[" + ((TextView) view).getText() + "] ";
        // Robolectric records the resource a drawable was created from; -1 means it came from no
        // resource, and then the drawable is left out.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int res = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            return res == -1 ? "" : view.getResources().getResourceEntryName(res) + " ";
        }
        // Any other view that is not a ViewGroup adds an empty string.
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                text.append(describe(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    @Test
    public void start() {
        // setup takes the activity through create, start and resume, so its views exist when they
        // are described.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("StartActivity shows: " + describe(start.getWindow().getDecorView()));
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        ShadowAppWidgetManager shadow = Shadows.shadowOf(manager);
        // The nested conditional pairs each provider with its own layout, for example
        // WidgetActivity11 with widget_layout11.
        for (Class<? extends android.appwidget.AppWidgetProvider> provider : java.util.List.of(WidgetActivity.class, WidgetActivity11.class, WidgetActivity42.class)) {
            // createWidget places a widget and runs the provider's update, so the view fetched
            // next is the one the provider built.
            int id = shadow.createWidget(provider, provider == WidgetActivity.class ? R.layout.widget_layout
                    : provider == WidgetActivity11.class ? R.layout.widget_layout11 : R.layout.widget_layout42);
            assertNotNull(shadow.getViewFor(id));
            System.out.println(provider.getSimpleName() + " placed, id " + id + ", shows: " + describe(shadow.getViewFor(id)));
        }
    }
}
