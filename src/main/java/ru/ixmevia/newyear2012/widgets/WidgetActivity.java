/*
 * Text countdown widget to the next New Year. buildWidget computes the remaining amount with
 * DateUtils, writes it into line_info_1 with a prefix, records an AlarmPreferences entry tagged
 * "WidgetActivity" and attaches two taps. Tapping the text sends "update", which the base class
 * handles. Tapping widget_imageview sends "header", which this class's onReceive turns into a
 * scheduleTimer call; AlarmReceiver also calls buildWidget directly.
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

public class WidgetActivity extends BaseWidgetProvider
{
  public static void buildWidget(Context context, AppWidgetManager appWidgetManager, int widgetId)
  {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

    /*  .build  */
    int[] nyearTime = new int[]{DateUtils.currentDateParts()[0] + 1, 1, 1, 0, 0};
    // The target is 00:00 on January 1 of the next year; element 2 of the time difference and
    // element 3 of the date difference decide which two units are shown.
    int h = DateUtils.diffTimeParts(DateUtils.currentDateParts(), nyearTime)[2];
    int d = DateUtils.diffDateParts(DateUtils.currentDateParts(), nyearTime)[3];
    int timeIndex;
    int dateIndex;
    // Cases: an h of 0 shows elements 3 and 4; a negative h or a nonzero d shows 2 and 3;
    // otherwise 2 and 4, e.g. h 5 with d 0 gives indices 2 and 4.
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
    // A date index of 3 stores an hourly interval and 4 a minute interval for the AlarmPreferences
    // entry below.
    Interval interval = (dateIndex == 3) ? Interval.HOUR : Interval.MINUTE;
    /*  .show   */
    new AlarmPreferences(context, interval, nyearTime, "WidgetActivity", widgetId).apply();
    String combo = String.format("%s %s %s %s",
                                 unit, DateUtils.formatUnitSuffix(context, unit, timeIndex),
                                 value, DateUtils.formatUnitSuffix(context, value, dateIndex));
    rv.setTextViewText(R.id.line_info_1,
                       String.format("%s %s", context.getResources()
                                                     .getString(R.string.prefix_line_info_1), combo));

    Intent updateIntent = new Intent(context, WidgetActivity.class);          //  далее работа с кнопками/фоном
    updateIntent.setAction("update");
    updateIntent.putExtra("WID", widgetId);
    // The data URI encodes the action and the WID extra, so intents for different widgets stay
    // distinct under Intent.filterEquals, which ignores extras when matching PendingIntents.
    updateIntent.setData(Uri.parse(updateIntent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.line_info_1, AppHelper.getBroadcastPendingIntent(context,
                                                                                     updateIntent,
                                                                                     0));

    Intent paused = new Intent(context, WidgetActivity.class);
    paused.setAction("header");
    paused.putExtra("WID", widgetId);
    paused.setData(Uri.parse(paused.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.widget_imageview, AppHelper.getBroadcastPendingIntent(context,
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
    // Only "header" taps start or stop a blink; for this layout the base helpers yield 0 for both
    // the view id and the background.
    if (action.contains("header"))
      scheduleTimer(context, action, widgetId, R.layout.widget_layout);
  }
}
