package app.alarm;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.Calendar;

import app.ui.util.DateUtils;

/**
 * A base class for a general alarm scheduler.
 * <p>
 * Provides scheduling of alarms and calculation of their trigger times.
 */
public abstract class AlarmScheduler {

    protected final Context context;
    private AlarmManager alarmManager;
    protected final int requestCode;
    protected final String tag;
    private final Interval interval;

    /**
     * Offsets from start of the given interval
     * 3 - Hour
     * 4 - Minutes
     */
    private int[] timeOffsets;

    public enum Interval {
        NONE, DAY, HOUR, MINUTE, SECOND
    }

    public AlarmScheduler(Context context) {
        // Uses the default offsets of all zeros, an empty tag and request code 0.
        this(context, Interval.NONE, null, 0);
    }

    /**
     * Creates an instance of {@link AlarmScheduler}.
     */
    public AlarmScheduler(Context context, Interval interval, int[] timeOffsets, String tag, int requestCode) {
        this(context, interval, tag, requestCode);
        // Replaces the all-zero default set by the private constructor, so null here leaves no
        // offsets and DAY or HOUR scheduling fails.
        this.timeOffsets = timeOffsets;
    }

    /**
     * Creates an instance of {@link AlarmScheduler}.
     */
    private AlarmScheduler(Context context, Interval interval, String tag, int requestCode) {
        this.context = context;
        // Needs context set first, since the system service is looked up through it.
        initAlarmManager();
        this.interval = interval;
        // A null tag is stored as an empty string, so tag is never null.
        this.tag = tag == null ? "" : tag;
        this.requestCode = requestCode;
        this.timeOffsets = new int[]{0, 0, 0, 0, 0};
    }

    /**
     * Initializes the alarm manager during alarm scheduler creation.
     */
    private void initAlarmManager() {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Schedules an alarm with the corresponding functions for the current API level.
     *
     * @param type The alarm type.
     */
    private void scheduleAlarm(int type) {
        // Without exact-alarm permission an inexact alarm is set, which the system may deliver
        // later than the computed time.
        if (canScheduleExact()) {
            alarmManager.setExactAndAllowWhileIdle(
                    type,
                    computeTriggerTime().getTimeInMillis(),
                    createPendingIntent());
        } else {
            alarmManager.setAndAllowWhileIdle(
                    type,
                    computeTriggerTime().getTimeInMillis(),
                    createPendingIntent());
        }
    }

    /**
     * @return Length of the interval in milliseconds.
     * @see Interval
     */
    private int getIntervalMillis() {
        return switch (interval) {
            case SECOND -> 1000;
            case MINUTE -> 60 * 1000;
            case HOUR -> 60 * 60 * 1000;
            case DAY -> 24 * 60 * 60 * 1000;
            default -> 0;
        };
    }

    /**
     * @return Trigger time of the alarm (until the next occurrence).
     */
    private Calendar computeTriggerTime() {
        int intervalMillis = getIntervalMillis();
        Calendar triggerTime = DateUtils.now();
        // Overwrites whatever time DateUtils.now returned, so the calculation is based on the
        // system clock.
        triggerTime.setTimeInMillis(System.currentTimeMillis());
        switch (interval) {
            case DAY -> {
                // Minutes since local midnight, e.g. 14:30 gives 870.
                int minutesFromStart = triggerTime.get(HOUR_OF_DAY) * 60 + triggerTime.get(MINUTE);
                // Offset index 3 holds hours and index 4 minutes, so {0,0,0,7,15} targets 07:15
                // (435 minutes).
                int minimumDayMinutes = timeOffsets[3] * 60 + timeOffsets[4];
                // A zero offset is treated as 24:00, so the daily alarm lands on the next midnight
                // rather than the current minute.
                minimumDayMinutes = minimumDayMinutes != 0 ? minimumDayMinutes : 24 * 60;
                // At or past the target, the time already elapsed since it is subtracted from a
                // full day; e.g. 14:30 with target 07:15 leaves 24h minus 7h15m, i.e. 16h45m, less
                // seconds and milliseconds.
                if (minutesFromStart >= minimumDayMinutes) {
                    intervalMillis -=
                            triggerTime.get(MILLISECOND) +
                                    triggerTime.get(SECOND) * 1000 +
                                    (minutesFromStart - minimumDayMinutes) * 60 * 1000;
                } else {
                    // Before the target, the time since yesterday's target is subtracted; e.g.
                    // 06:00 with target 07:15 leaves 1h15m.
                    intervalMillis -=
                            triggerTime.get(MILLISECOND) +
                                    triggerTime.get(SECOND) * 1000 +
                                    (minutesFromStart + (60 * 24 - minimumDayMinutes)) * 60 * 1000;
                }
            }
            case HOUR -> {
                int minutesFromStart = triggerTime.get(MINUTE);
                // Only index 4 applies here, so the alarm fires at that minute past each hour.
                int minimumHourMinutes = timeOffsets[4];
                if (minutesFromStart >= minimumHourMinutes) {
                    intervalMillis -=
                            triggerTime.get(MILLISECOND) +
                                    triggerTime.get(SECOND) * 1000 +
                                    (minutesFromStart - minimumHourMinutes) * 60 * 1000;
                } else {
                    intervalMillis -=
                            triggerTime.get(MILLISECOND) +
                                    triggerTime.get(SECOND) * 1000 +
                                    (minutesFromStart + (60 - minimumHourMinutes)) * 60 * 1000;
                }
            }
            // Aligns to the next whole minute, e.g. at 12.4 s into a minute the alarm fires 47.6 s
            // later.
            case MINUTE -> intervalMillis -= triggerTime.get(MILLISECOND) + triggerTime.get(SECOND) * 1000;
            case SECOND -> intervalMillis -= triggerTime.get(MILLISECOND);
        }
        // The result is always later than now by at most one interval; with NONE nothing is added
        // and the trigger is the current time.
        triggerTime.add(MILLISECOND, intervalMillis);
        return triggerTime;
    }

    /**
     * @return whether an application is allowed to schedule exact alarms.
     */
    public boolean canScheduleExact() {
        // Before API 31 exact alarms need no permission, so exact scheduling is always chosen
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms();
    }

    /**
     * Schedules the alarm at its next trigger time.
     */
    public void scheduleNow() {
        // A wall-clock time that wakes the device.
        scheduleAlarm(AlarmManager.RTC_WAKEUP);
    }

    /**
     * Creates a PendingIntent for the alarm.
     *
     * @return The PendingIntent for the alarm.
     */
    protected abstract PendingIntent createPendingIntent();

}
