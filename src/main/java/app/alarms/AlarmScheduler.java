/*
 * schedule walks the placed instances of the three widget providers in turn and rebuilds each one
 * through that provider's own buildWidget, with the same manager for all.
 */
package app.alarms;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import ru.ixmevia.newyear2012.widgets.WidgetActivity;
import ru.ixmevia.newyear2012.widgets.WidgetActivity11;
import ru.ixmevia.newyear2012.widgets.WidgetActivity42;

// Rebuilds every placed widget, which schedules its update alarm again
public abstract class AlarmScheduler {
    public static void schedule(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // A provider with no placed widgets yields an empty id array, so its loop does nothing;
        // another widget type would need its own loop here.
        for (int id : manager.getAppWidgetIds(new ComponentName(context, WidgetActivity.class)))
            WidgetActivity.buildWidget(context, manager, id);
        for (int id : manager.getAppWidgetIds(new ComponentName(context, WidgetActivity11.class)))
            WidgetActivity11.buildWidget(context, manager, id);
        for (int id : manager.getAppWidgetIds(new ComponentName(context, WidgetActivity42.class)))
            WidgetActivity42.buildWidget(context, manager, id);
    }
}
