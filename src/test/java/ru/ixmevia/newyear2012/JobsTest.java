/*
 * Drives the start screen, the main screen, the settings and a widget under Robolectric and checks
 * what each action leads to: started intents, finishing activities, toasts, the stored ad day read
 * through AdsResetter, and scheduled alarms. startWithMenu and clickAndHide let the main looper
 * run five seconds of posted work, so delayed steps have finished before the assertions.
 */
package ru.ixmevia.newyear2012;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.ads.AdsResetter;
import ru.ixmevia.newyear2012.alarm.AlarmReceiver;
import ru.ixmevia.newyear2012.widgets.WidgetActivity;
import ru.ixmevia.newyear2012.widgets.WidgetActivity42;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Robolectric gives each test a fresh application, so the stored preferences start empty in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private StartActivity startWithMenu() {
        // visible() attaches the window so that view clicks work; with empty preferences no ad day
        // is stored, and the tests expect the menu to show.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().visible().get();
        // idleFor moves the paused main looper's clock forward five seconds and runs everything
        // posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return activity;
    }

    private void clickAndHide(StartActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    @Test
    public void startShowsMenuThenViewAdShowsAdAndOpensMain() {
        StartActivity activity = startWithMenu();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menuLayout).getVisibility());
        clickAndHide(activity, R.id.btn_ads_view);
        // getNextStartedActivity returns the oldest started intent that the test has not read yet,
        // and consumes it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The shown ad is kept until the next day, so the next start goes straight on.
        assertFalse(new AdsResetter(app).isResetNeeded());
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void backWhileMenuShowsHidesIt() {
        StartActivity activity = startWithMenu();
        // Whatever the hide posts to the main looper runs during the idle, before the visibility
        // is checked.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.findViewById(R.id.menuLayout).getVisibility());
    }

    @Test
    public void donateOpensMainWithDonateActionAndResets() {
        StartActivity activity = startWithMenu();
        // Choosing donate leaves no ad day stored, so isResetNeeded is true right after the click.
        clickAndHide(activity, R.id.btn_ads_donate);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("action_donate", next.getAction());
        assertTrue(new AdsResetter(app).isResetNeeded());
        // MainActivity with that action starts the donation, which ends unpaid here.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // idle runs the work the billing callbacks posted to the UI thread, including the unpaid
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.donationUnpaid), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainShowsVersionAndMenuResetRestarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version line is the version string resource, a space and the package's versionName,
        // which the test expects to be 1.0.
        assertEquals(app.getString(R.string.version) + " 1.0", ((TextView) activity.findViewById(R.id.txtVersion)).getText().toString());
        activity.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ad_shown_day", "x").commit();
        // clickMenuItem selects the options item with id 3, as if the user had chosen it.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(new AdsResetter(app).isResetNeeded());
    }

    @Test
    public void mainButtonsOpenSystemScreensPinWidgetsShowAdAndExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each system-screen button is checked only by the action of the intent it started.
        activity.findViewById(R.id.btnPreferencesPermissions_Boot).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.btnPreferencesPermissions_Battery).performClick();
        assertEquals(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Pinning is reported as supported, so the add-widget button's pin request goes through
        // and places one widget of that provider, which the count below checks.
        widgets.setRequestPinAppWidgetSupported(true);
        activity.findViewById(R.id.btn_add_widget_42).performClick();
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new android.content.ComponentName(app, WidgetActivity42.class)).length);
        // No ad has been shown in this test yet, so no day is stored before the show button is
        // pressed.
        assertTrue(new AdsResetter(app).isResetNeeded());
        activity.findViewById(R.id.btn_ads_show).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(new AdsResetter(app).isResetNeeded());
        // Menu item 1 is checked only by the activity finishing.
        shadowOf(activity).clickMenuItem(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShowsSwitchAndUpCloses() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // performClick toggles the switch preference and persists it; the assertion expects it to
        // be on afterwards.
        fragment.findPreference("pref_dm").performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_dm", false));
        // android.R.id.home is the id of the action bar's up button.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void widgetUpdateShowsCountdownAndSchedulesAlarm() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Placing the widget runs its update, which fills the countdown line and schedules the
        // alarm checked below.
        int id = widgets.createWidget(WidgetActivity.class, R.layout.widget_layout);
        TextView line = widgets.getViewFor(id).findViewById(R.id.line_info_1);
        assertTrue(line.getText().toString().startsWith(app.getString(R.string.prefix_line_info_1)));
        AlarmManager alarms = (AlarmManager) app.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        // Same shape as the intent AlarmPreferences builds: the tag as action and the widget id
        // under "WID", with WidgetActivity as the tag.
        Intent alarm = new Intent("WidgetActivity").putExtra("WID", id);
        // Clearing the text lets the check below tell that the alarm broadcast rewrote the line.
        line.setText("");
        new AlarmReceiver().onReceive(app, alarm);
        assertFalse(((TextView) widgets.getViewFor(id).findViewById(R.id.line_info_1)).getText().toString().isEmpty());
        // An "update" intent is sent straight to the provider, and the idle runs any posted work
        // before the latest toast is read.
        new WidgetActivity().onReceive(app, new Intent("update").putExtra("WID", id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.widget_update), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
