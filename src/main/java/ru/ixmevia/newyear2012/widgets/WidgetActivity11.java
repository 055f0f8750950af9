/*
 * Small text countdown widget to January 1 of next year, built like the plain text widget but
 * scaled to its size. buildWidget picks two units from DateUtils, records an AlarmPreferences
 * entry tagged "WidgetActivity11", sets a text size from the widget's minimum width and wires
 * "update" and "header" taps. onAppWidgetOptionsChanged rebuilds the widget on resize. "header"
 * taps reach scheduleTimer with widget_layout11, which blinks view dm22 over the dm22 or dm22_def
 * background.
 */
package ru.ixmevia.newyear2012.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.alarms.AlarmPreferences;

import app.alarm.AlarmScheduler.Interval;

import ru.ixmevia.newyear2012.R;

import app.ui.util.AppHelper;
import app.ui.util.DateUtils;

public class WidgetActivity11 extends BaseWidgetProvider
{
  public static void buildWidget(Context context, AppWidgetManager appWidgetManager, int widgetId)
  {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout11);

    /*  .build  */
    int[] nyearTime = new int[]{DateUtils.currentDateParts()[0] + 1, 1, 1, 0, 0};
    int h = DateUtils.diffTimeParts(DateUtils.currentDateParts(), nyearTime)[2];
    int d = DateUtils.diffDateParts(DateUtils.currentDateParts(), nyearTime)[3];
    int timeIndex;
    int dateIndex;
    // An h of 0 selects indices 3 and 4; a negative h or a nonzero d selects 2 and 3; a positive h
    // with d of 0 selects 2 and 4.
    if (h == 0)
    {
      timeIndex = 3;
      dateIndex = 4;
    }
    else if (h <= 0 || d != 0)
    {
      timeIndex = 2;
      dateIndex = 3;
    }
    else
    {
      timeIndex = 2;
      dateIndex = 4;
    }
    int unit = DateUtils.diffTimeParts(DateUtils.currentDateParts(), nyearTime)[timeIndex];
    int value = DateUtils.diffDateParts(DateUtils.currentDateParts(), nyearTime)[dateIndex];
    // Hourly interval when index 3 is shown, otherwise minutes.
    Interval interval = (dateIndex == 3) ? Interval.HOUR : Interval.MINUTE;
    /*  .show   */
    new AlarmPreferences(context, interval, nyearTime, "WidgetActivity11", widgetId).apply();
    String combo = String.format("%s %s %s %s",
                                 unit, DateUtils.formatUnitSuffix(context, unit, timeIndex),
                                 value, DateUtils.formatUnitSuffix(context, value, dateIndex));
    rv.setTextViewText(R.id.line_info_1,
                       String.format("%s %s", context.getResources()
                                                     .getString(R.string.prefix_line_info_1), combo));
    /*  .font   */
    Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
    // Bundle.getInt returns 0 when the width option is missing, and that case is then treated as
    // 100.
    int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
    if (minWidth == 0)
    {
      minWidth = 100;
    }
    // A width over 200 gives 14, under 100 gives 8, and 100 to 200 gives 12; e.g. 250 gives 14 and
    // a missing width gives 12.
    float sizeText = (minWidth > 200)? 14 : (minWidth < 100)? 8 : 12;
    // Calls TextView.setTextSize(float) on the hosted view, so the value is in scaled pixels.
    rv.setFloat(R.id.line_info_1, "setTextSize", sizeText);

    Intent updateIntent = new Intent(context, WidgetActivity11.class);          //  далее работа с кнопками/фоном
    updateIntent.setAction("update");
    updateIntent.putExtra("WID", widgetId);
    // Encoding the intent, WID included, as its data keeps each widget's PendingIntent distinct,
    // since Intent.filterEquals ignores extras.
    updateIntent.setData(Uri.parse(updateIntent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.line_info_1, AppHelper.getBroadcastPendingIntent(context,
                                                                                     updateIntent,
                                                                                     0));

    Intent paused = new Intent(context, WidgetActivity11.class);
    paused.setAction("header");
    paused.putExtra("WID", widgetId);
    paused.setData(Uri.parse(paused.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.widget_imageview11, AppHelper.getBroadcastPendingIntent(context,
                                                                                            paused,
                                                                                            0));
    appWidgetManager.updateAppWidget(widgetId, rv);
  }

  @Override
  public void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId)
  {
    buildWidget(context, appWidgetManager, widgetId);
  }

  @Override
  public void onAppWidgetOptionsChanged(Context context,
                                        AppWidgetManager appWidgetManager,
                                        int widgetId,
                                        Bundle newOptions)
  {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, widgetId, newOptions);
    // Rebuilding here reapplies the text size whenever the host reports new dimensions.
    buildWidget(context, appWidgetManager, widgetId);
  }
  @Override
  public void onReceive(Context context, Intent intent)
  {
    super.onReceive(context, intent);
    /* .init */
    action = "";
    widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    if (intent == null)
      return;
    Bundle myExtras = intent.getExtras();
    if (myExtras == null)
      return;
    String newAction = intent.getAction();
    if (newAction == null)
      return;
    action = intent.getAction();
    widgetId = myExtras.getInt("WID");
    // The base onReceive already handled "update" and reset the fields, so they are parsed again
    // here before a "header" tap is passed on.
    if (action.contains("header"))
      scheduleTimer(context, action, widgetId, R.layout.widget_layout11);
  }
}
