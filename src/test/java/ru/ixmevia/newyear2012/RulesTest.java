/*
 * Robolectric tests that drive the app's widget, alarm and activity code directly and assert on
 * visible results: Russian plural suffixes, which widget ball is blinking, the small widget's text
 * size, alarm rescheduling and the exact-alarm notice. All tests share the Robolectric application
 * and its widget manager shadow. Static state crosses tests: the blink timer map is read by
 * reflection, and the ExactAlarmScheduler singleton is reset before the notice test.
 */
package ru.ixmevia.newyear2012;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.alarms.ExactAlarmScheduler;
import app.ui.util.DateUtils;
import app.widgets.BlinkTimer;
import ru.ixmevia.newyear2012.receivers.MyScheduleExactAlarmReceiver;
import ru.ixmevia.newyear2012.widgets.WidgetActivity;
import ru.ixmevia.newyear2012.widgets.WidgetActivity11;
import ru.ixmevia.newyear2012.widgets.WidgetActivity42;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's widget manager, used to create widget ids and to read the views rendered
     * for them.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void unitSuffixesFollowRussianPluralForms() {
        String[] expected = {"день", "дня", "дней", "дней", "день", "дня", "дней", "дней"};
        // Paired index by index with expected: 1 and 21 end in 1 (but not 11) and give the
        // singular, 3 and 23 give the 2–4 form, while 5, 12, 100 and 112 give the genitive plural.
        int[] amounts = {1, 3, 5, 12, 21, 23, 100, 112};
        for (int i = 0; i < amounts.length; i++)
            assertEquals("amount " + amounts[i], expected[i], DateUtils.formatUnitSuffix(app, amounts[i], 2));
        // The third argument picks the unit: by these asserts 2 yields day forms, 3 hour forms and
        // 4 minute forms.
        assertEquals("часа", DateUtils.formatUnitSuffix(app, 2, 3));
        assertEquals("минута", DateUtils.formatUnitSuffix(app, 31, 4));
    }

    private boolean blinking(String ball, int widgetId) throws Exception {
        // Reads the static "timers" map declared on WidgetActivity42's superclass, so state is
        // shared by every widget of that class.
        Field field = WidgetActivity42.class.getSuperclass().getDeclaredField("timers");
        field.setAccessible(true);
        // Keys join ball name and widget id, so "ball1" on widget 7 is "ball17"; a missing entry
        // counts as not blinking.
        BlinkTimer timer = (BlinkTimer) ((Map<?, ?>) field.get(null)).get(ball + widgetId);
        return timer != null && timer.isRunning();
    }

    /**
     * The intent action is the ball name and "WID" carries the widget id, as the receiver reads
     * them.
     */
    private void tap(int widgetId, String ball) {
        new WidgetActivity42().onReceive(app, new Intent(ball).putExtra("WID", widgetId));
        // Runs work posted to the main looper so timer state has settled before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyOneBallBlinksAtATimeAndASecondTapStopsIt() throws Exception {
        int id = widgets.createWidget(WidgetActivity42.class, R.layout.widget_layout42);
        tap(id, "ball1");
        assertTrue(blinking("ball1", id));
        // Tapping a second ball must stop the first, so at most one timer runs per widget.
        tap(id, "ball2");
        assertFalse(blinking("ball1", id));
        assertTrue(blinking("ball2", id));
        tap(id, "ball2");
        assertFalse(blinking("ball2", id));
    }

    @Test
    public void smallWidgetTextSizeFollowsWidth() {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        int id = widgets.createWidget(WidgetActivity11.class, R.layout.widget_layout11);
        // Options are set before buildWidget because the build reads the min width from them.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options);
        WidgetActivity11.buildWidget(app, AppWidgetManager.getInstance(app), id);
        TextView line = widgets.getViewFor(id).findViewById(R.id.line_info_1);
        // Expects 14sp for a 250dp width, converted to pixels through scaledDensity.
        assertEquals(14f * app.getResources().getDisplayMetrics().scaledDensity, line.getTextSize(), 0.01f);
    }

    @Test
    public void exactAlarmPermissionChangeReschedulesWidgets() {
        widgets.createWidget(WidgetActivity.class, R.layout.widget_layout);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager shadowAlarms = shadowOf(alarms);
        // Clears alarms set when the widget was created, so later asserts see only what the
        // receiver schedules.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowAlarms.getScheduledAlarms())
            alarms.cancel(alarm.operation);
        assertNull(shadowAlarms.getNextScheduledAlarm());
        // An unrelated action must schedule nothing.
        new MyScheduleExactAlarmReceiver().onReceive(app, new Intent("other"));
        assertNull(shadowAlarms.getNextScheduledAlarm());
        new MyScheduleExactAlarmReceiver().onReceive(app, new Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED));
        assertNotNull(shadowAlarms.getNextScheduledAlarm());
    }

    @Test
    public void exactAlarmNoticeShowsAndItsDialogOnlyOnce() throws Exception {
        // The scheduler is a process-wide singleton; drop the one an earlier test's app made.
        Field instance = ExactAlarmScheduler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Makes the shadow report exact alarms as not allowed, which is what triggers the notice.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvScheduleExactAlarmPermission).getVisibility());
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("DLG_NOTCANSCHEDULEEXACTALARMS"));
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second activity in the same process shows no dialog.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("DLG_NOTCANSCHEDULEEXACTALARMS"));
    }
}
