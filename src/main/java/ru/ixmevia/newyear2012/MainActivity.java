/*
 * Main screen showing a FAQ page, the app version, buttons to pin widgets or open settings, and
 * the state of the boot, battery-optimization and exact-alarm permissions. onCreate builds the
 * WebView page, attaches this activity as the click listener for its buttons and looks up the
 * permission views. onResume reruns both permission refreshes, so the screen shows changes made in
 * system settings. The exact-alarm check may show a warning dialog, gated by ExactAlarmScheduler,
 * whose buttons land in onDialogButtonClick. The options menu adds exit, settings and an ad reset
 * that restarts the app.
 */
package ru.ixmevia.newyear2012;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.AdsManager;
import app.ads.AdsResetter;
import app.ads.DonationLauncher;
import app.alarms.AlarmPreferences;
import app.alarms.ExactAlarmScheduler;
import app.base.BaseActivity;
import app.popup.PopupDialogSimpleFragment;
import app.version.VersionProvider;

import ru.ixmevia.newyear2012.widgets.WidgetActivity;
import ru.ixmevia.newyear2012.widgets.WidgetActivity11;
import ru.ixmevia.newyear2012.widgets.WidgetActivity42;

import app.ui.util.ActivityLauncher;
import app.ui.util.AppHelper;
import app.ui.util.BatteryOptimization;
import app.ui.util.ColorUtils;
import app.ui.util.IntentUtils;
import app.ui.util.ResourceUtils;
import app.ui.util.TextLinks;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in the constructor and handed to the exact-alarm dialog, routing its button
     * presses to onDialogButtonClick.
     */
    private final DialogInterface.OnClickListener dialogClickListener;

    private TextView batteryDescription;
    private TextView bootDescription;
    private TextView batteryHeader;
    private TextView bootHeader;
    private WebView faqWebView;

    public MainActivity() {
        dialogClickListener = (dialog, which) -> onDialogButtonClick(dialog, which);
    }

    private String buildFaqHtml() {
        // The page's text colour is taken from the version label so the FAQ matches it; txtVersion
        // must already be inflated, which is why this runs after setContentView.
        int textColor = ((TextView) findViewById(R.id.txtVersion)).getCurrentTextColor();
        String textColorHex = ColorUtils.toHexString(textColor);

        // The colour is the only value inserted into the page; the paragraphs are fixed Russian
        // text about the countdown widgets.
        return
            "<!DOCTYPE HTML><html lang='ru-ru'>"
            + "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'>"
                + "<style type='text/css'>"
                + "p.txt{color:" + textColorHex + "; text-indent:2em; margin-top:5px; margin-bottom:5px; font-size:1em; font-family:Arial; text-transform:none; font-weight:normal; text-align:justify;}"
                + "</style></head>"
            + "<body>"
                + "<p class='txt'>Эта программа содержит в себе только виджеты, которые показывают обратный отсчет времени оставшегося до нового года.</p>"
                + "<p class='txt'>Пока до нового года остается больше суток, виджет показывает оставшиеся дни и часы, а в последний день года - часы и минуты.</p>"
                + "<p class='txt'>Если на виджете с елочными шарами нажать на шары, то будет играть музыка. В других виджетах достаточно нажать на сам рисунок.</p>"
                + "<p class='txt'>Для принудительного обновления времени на виджете необходимо нажать на надпись показывающую оставшееся время до нового года.</p>"
            + "</body>"
        + "</html>";
    }
    /**
     * Positive opens the exact alarm settings screen; negative just closes the dialog, and other buttons
     * are ignored.
     */
    private void onDialogButtonClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                ActivityLauncher.openExactAlarmSettings(getApplicationContext());
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
    private void openSettings() {
        Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivity(settingsIntent);
    }
    private void restartApp() {
        Context context = getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        String packageName = getPackageName();
        // getLaunchIntentForPackage can return null when the package has no launcher activity, and
        // then nothing is restarted.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
    private void showExactAlarmDialog() {
        // The fragment is shown under this tag in the support fragment manager; its yes and no
        // buttons come back through dialogClickListener.
        PopupDialogSimpleFragment
            .newInstance(dialogClickListener)
            .setTitle(getResources().getString(R.string.warning))
            .setMessage(getResources().getString(R.string.NotCanScheduleExactAlarms))
            .setPositiveButton(getResources().getString(R.string.yes))
            .setNegativeButton(getResources().getString(R.string.no))
            .show(getSupportFragmentManager(), "DLG_NOTCANSCHEDULEEXACTALARMS");
    }

    /**
     * The clicked view is ignored; the click only opens the exact alarm settings.
     */
    private void requestExactAlarmPermission(View v) {
        ActivityLauncher.openExactAlarmSettings(getApplicationContext());
    }
    private void updatePermissionStatus() {
        // Positive uses the theme's primary text colour and negative a fixed app colour. The boot
        // row always gets the info background, since its state is not checked.
        int colorPositive = ColorUtils.getPrimaryTextColor(this);
        int colorNegative = ResourceUtils.getColor(this, R.color.colorBase2);

        bootHeader.setBackgroundResource(R.drawable.bg_settings_bar_permission_info);

        String bootText = getResources().getString(R.string.dscPreferencesPermissions_Boot);
        bootDescription.setText(bootText);
        TextLinks.linkify(bootDescription);

        String batteryText;
        View layoutBattery = batteryHeader;
        // Only the battery row reflects real state. Ignoring optimizations gives the positive
        // colour, the true text and the allright background; otherwise the negative colour, false
        // text and attention background.
        boolean isBatteryUnlimited = BatteryOptimization.isIgnoringBatteryOptimizations(this);
        if (isBatteryUnlimited) {
            batteryDescription.setTextColor(colorPositive);
            batteryText = getResources().getString(R.string.dscPreferencesPermissions_Battery_true);
            layoutBattery.setBackgroundResource(R.drawable.bg_settings_bar_permission_allright);
        } else {
            batteryDescription.setTextColor(colorNegative);
            batteryText = getResources().getString(R.string.dscPreferencesPermissions_Battery_false);
            layoutBattery.setBackgroundResource(R.drawable.bg_settings_bar_permission_attention);
        }
        batteryDescription.setText(batteryText);
        TextLinks.linkify(batteryDescription);
    }
    public void updateScheduleAlarmPermission() {
        Context context = getApplicationContext();
        AlarmPreferences preferences = new AlarmPreferences(context);
        // The dialog appears only when exact alarms are not allowed and the scheduler reports a
        // warning is due, and setWarningShown is then called at once. onCreate and onResume both
        // reach this method.
        boolean canAlarm = preferences.canScheduleExactAlarms();
        boolean showView = !canAlarm;

        ExactAlarmScheduler eas = ExactAlarmScheduler.getInstance(this);
        if (showView && eas.shouldShowWarning()) {
            showExactAlarmDialog();
            eas.setWarningShown();
        }

        TextView textView = findViewById(R.id.tvScheduleExactAlarmPermission);
        textView.setVisibility(showView ? View.VISIBLE : View.GONE);
        // The listener is attached only while the notice is visible, that is, while exact alarms
        // cannot be scheduled.
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setOnClickListener(v -> requestExactAlarmPermission(v));
        }
    }

    @Override
    public void onClick(View view) {
        // Each matching id acts and returns; an id not listed here does nothing.
        int id = view.getId();
        if (id == R.id.btn_add_widget_42) {
            AppHelper.requestPinWidget(this, WidgetActivity42.class);
            return;
        }
        if (id == R.id.btn_add_widget_11) {
            AppHelper.requestPinWidget(this, WidgetActivity11.class);
            return;
        }
        if (id == R.id.btn_add_widget) {
            AppHelper.requestPinWidget(this, WidgetActivity.class);
            return;
        }
        if (id == R.id.btn_settings) {
            openSettings();
            return;
        }
        if (id == R.id.btnPreferencesPermissions_Boot) {
            Intent intent = IntentUtils.createAppDetailsIntent(this);
            ActivityLauncher.startActivitySafely(this, intent);
            return;
        }
        if (id == R.id.btnPreferencesPermissions_Battery) {
            ActivityLauncher.openBatterySettings(this);
            return;
        }
        if (id == R.id.btn_ads_show) {
            // Constructing the AdsManager is the whole action; the instance is not kept, so its
            // effect comes from the constructor.
            new AdsManager(this, null, null);
            return;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup
        setContentView(R.layout.activity_faq);

        // Web view
        faqWebView = findViewById(R.id.web_faq);
        // A colour of 0 is fully transparent, letting the activity background show behind the
        // page.
        faqWebView.setBackgroundColor(0);
        String html = buildFaqHtml();
        faqWebView.loadDataWithBaseURL(null, html, "text/html", "en_US", null);

        // Version
        Context context = getApplicationContext();
        String versionName = VersionProvider.getVersionName(context);
        Resources resources = getResources();
        String label = resources.getString(R.string.version);
        // The label and the version name are joined by a single space.
        String versionLabel = String.format("%s %s", label, versionName);
        ((TextView) findViewById(R.id.txtVersion)).setText(versionLabel);

        findViewById(R.id.btn_ads_show).setOnClickListener(this);

        // Buttons add widget
        TextLinks.linkify(findViewById(R.id.tvHowAddWidget));
        findViewById(R.id.btn_add_widget_42).setOnClickListener(this);
        findViewById(R.id.btn_add_widget_11).setOnClickListener(this);
        findViewById(R.id.btn_add_widget).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        // When isOreoOrLater is false, the add-widget label and button row are hidden, though
        // their click listeners stay set.
        if (!AppHelper.isOreoOrLater()) {
            findViewById(R.id.txt_add_widget).setVisibility(View.GONE);
            findViewById(R.id.ll_add_widget).setVisibility(View.GONE);
        }

        // Exact alarm permission
        updateScheduleAlarmPermission();

        // Permissions
        findViewById(R.id.btnPreferencesPermissions_Boot).setOnClickListener(this);
        findViewById(R.id.btnPreferencesPermissions_Battery).setOnClickListener(this);
        bootDescription = findViewById(R.id.dscPreferencesPermissions_Boot);
        batteryDescription = findViewById(R.id.dscPreferencesPermissions_Battery);
        bootHeader = findViewById(R.id.hdrPreferencesPermissions_Boot);
        batteryHeader = findViewById(R.id.hdrPreferencesPermissions_Battery);
        // The four lookups above must come first, because updatePermissionStatus uses all four
        // fields.
        updatePermissionStatus();

        // Intent handle
        Intent startupIntent = getIntent();
        if (startupIntent != null) {
            String action = startupIntent.getAction();
            // An action equal to "action_donate", ignoring case, starts the donation flow when the
            // activity is created.
            boolean isDonateAction = action != null && action.equalsIgnoreCase("action_donate");
            if (isDonateAction) {
                DonationLauncher.launch(this);
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Resources resources = getResources();
        // Ids 1 to 3 are matched in onOptionsItemSelected; the order values 10, 20 and 99 put
        // settings first, ad reset second and exit last.
        menu.add(Menu.NONE, 1, 99, resources.getString(R.string.menuExit));
        menu.add(Menu.NONE, 2, 10, resources.getString(R.string.menuSettings));
        menu.add(Menu.NONE, 3, 20, resources.getString(R.string.menuResetAdShow));
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected void onDestroy() {
        // The WebView is cleared and destroyed before the superclass teardown. The null check
        // covers an onCreate that stopped before the field was assigned.
        if (faqWebView != null) {
            faqWebView.removeAllViews();
            faqWebView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == 1) {
            this.exitApp();
        } else if (id == 2) {
            openSettings();
        } else if (id == 3) {
            // The ad reset clears state through AdsResetter, then relaunches the app from its
            // launcher intent.
            AdsResetter ar = new AdsResetter(this);
            ar.reset();
            restartApp();
        }
        // The superclass result is returned even for ids handled above.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        // Both refreshes run again here, so permission changes made in system settings show when
        // the user returns.
        super.onResume();

        updateScheduleAlarmPermission();
        updatePermissionStatus();
    }
}
