/*
 * Schedules the update alarm of one widget through the inherited scheduler, supplying the
 * broadcast PendingIntent that the alarm fires. The request code is used both as the
 * PendingIntent's request code and as the "WID" extra, and apply and canScheduleExactAlarms pass
 * straight on to the superclass.
 */
package app.alarms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmScheduler;

import ru.ixmevia.newyear2012.alarm.AlarmReceiver;

// Update alarm of one widget: AlarmReceiver gets the tag as action and the widget id as "WID"
public class AlarmPreferences extends AlarmScheduler {

    public AlarmPreferences(Context context) {
        super(context);
    }

    public AlarmPreferences(Context context, Interval interval, int[] timeOffsets, String tag, int widgetId) {
        super(context, interval, timeOffsets, tag, widgetId);
    }

    @Override
    protected PendingIntent createPendingIntent() {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(tag);
        intent.putExtra("WID", requestCode);
        // FLAG_UPDATE_CURRENT makes a later call with the same request code and action reuse the
        // pending intent with fresh extras rather than add a second one; FLAG_IMMUTABLE stops the
        // receiver side from altering it.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void apply() {
        scheduleNow();
    }

    public boolean canScheduleExactAlarms() {
        return canScheduleExact();
    }
}
