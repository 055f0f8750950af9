/*
 * Picture countdown widget to January 1 of next year. buildWidget chooses two units from DateUtils
 * and renders each number as up to three or two digit images. It picks label images whose names
 * combine a unit letter with a plural-form suffix. It records an AlarmPreferences entry tagged
 * "WidgetActivity42" and sends "update" from widget_imageview42 and "ball1" to "ball5" from five
 * ball views. Ball taps reach scheduleTimer with widget_layout42, which blinks the tapped ball by
 * its id name over the dm or dm_def background.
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

public class WidgetActivity42 extends BaseWidgetProvider
{
  /**
   * Returns the decimal digits of a non-negative v, most significant first, e.g. 305 gives "3",
   * "0", "5" and 0 gives "0".
   */
  public static String[] splitDigits(int v)
  {
    String[] s = new String[digitCount(v)];
    for (int i = s.length - 1; i >= 0; i--)
    {
      s[i] = String.valueOf(v % 10);
      v /= 10;
    }
    return s;
  }

  /**
   * Возвращает суффикс формы множественного числа для картинок виджета:
   * "1" — 1, 21, 31...     пример: 1 день
   * "2" — 2-4, 22-24...    пример: 2 дня
   * "3" — остальные        пример: 5 дней
   */
  private static String pluralForm(int unit)
  {
    // Examples: 11 gives "3" because 11 falls between 5 and 20, 23 gives "2" from its last digit
    // 3, and 100 gives "3" because the remainder is 0.
    int prompt = unit % 100;
    prompt = (AppHelper.isInRange(prompt, 5, 20) || (prompt == 0))? 3 :
             (prompt % 10) == 1 ? 1 :
             (AppHelper.isInRange(prompt % 10, 2, 4))? 2 : 3;
    return String.valueOf((prompt == 3)? "3" : (prompt == 2)? "2" : "1");
  }
  /**
   * The do-while counts at least one digit, so 0 gives 1; 305 gives 3 after dividing down to 30, 3
   * and 0.
   */
  public static int digitCount(int v)
  {
    int n = 0;
    do
    {
      v /= 10;
      n++;
    } while (v > 0);
    return n;
  }

  public static void buildWidget(Context context, AppWidgetManager appWidgetManager, int widgetId)
  {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout42);

    /*  .build  */
    int[] nyearTime = new int[]{DateUtils.currentDateParts()[0] + 1, 1, 1, 0, 0};
    int h = DateUtils.diffTimeParts(DateUtils.currentDateParts(), nyearTime)[2];
    int d = DateUtils.diffDateParts(DateUtils.currentDateParts(), nyearTime)[3];
    int timeIndex;
    int dateIndex;
    // Same choice as the other providers, written as its complement: an h of 0 gives 3 and 4, a
    // positive h with d of 0 gives 2 and 4, and anything else gives 2 and 3.
    if (h == 0)
    {
      dateIndex = 4;
      timeIndex = 3;
    }
    else if (h > 0 && d == 0)
    {
      dateIndex = 4;
      timeIndex = 2;
    }
    else
    {
      timeIndex = 2;
      dateIndex = 3;
    }
    int unit = DateUtils.diffTimeParts(DateUtils.currentDateParts(), nyearTime)[timeIndex];
    int value = DateUtils.diffDateParts(DateUtils.currentDateParts(), nyearTime)[dateIndex];
    // Hourly interval when the date index is 3, otherwise minutes.
    Interval interval = (dateIndex == 3) ? Interval.HOUR : Interval.MINUTE;
    /*  .show time  */
    new AlarmPreferences(context, interval, nyearTime, "WidgetActivity42", widgetId).apply();
    // Label drawables are named by a letter plus a plural suffix: timeIndex 2 with unit 23 gives
    // "d2", and dateIndex 3 with value 7 gives "h3".
    String timeMin = (dateIndex != 3) ? "m" : "h";
    String timeSec = ((timeIndex == 2) ? "d" : "h") + pluralForm(unit);
    timeMin = timeMin + pluralForm(value);
    rv.setImageViewResource(R.id.iv_d, context.getResources().getIdentifier(timeSec, "drawable", context.getPackageName()));
    rv.setImageViewResource(R.id.iv_h, context.getResources().getIdentifier(timeMin, "drawable", context.getPackageName()));
    /*  .show dms    */
    int countd = digitCount(unit);
    String[] summaryD = splitDigits(unit);
    int countu = digitCount(value);
    String[] summaryU = splitDigits(value);
    // All three unit slots start blank with drawable s, so a shorter number leaves the trailing
    // slots blank.
    rv.setImageViewResource(R.id.iv_d1, R.drawable.s);
    rv.setImageViewResource(R.id.iv_d2, R.drawable.s);
    rv.setImageViewResource(R.id.iv_d3, R.drawable.s);
    for (int i = 0; i < countd; i++)
    {
      // Maps digit "7" to drawable name "s7"; the loop fills slots from iv_d1 onward from the
      // left, so 23 shows s2, s3 and a blank third slot.
      summaryD[i] = summaryD[i].equals("0") ? "s0" :
                    summaryD[i].equals("1") ? "s1" :
                    summaryD[i].equals("2") ? "s2" :
                    summaryD[i].equals("3") ? "s3" :
                    summaryD[i].equals("4") ? "s4" :
                    summaryD[i].equals("5") ? "s5" :
                    summaryD[i].equals("6") ? "s6" :
                    summaryD[i].equals("7") ? "s7" :
                    summaryD[i].equals("8") ? "s8" :
                    "s9";
      String ids = "iv_d" + (i + 1);
      try
      {
        int id = context.getResources().getIdentifier(summaryD[i], "drawable", context.getPackageName());
        rv.setImageViewResource(context.getResources().getIdentifier(ids, "id", context.getPackageName()), id);
      }
      catch (Exception e) { }
    }

    // The value number gets two slots, iv_h1 and iv_h2, reset to blank before being filled the
    // same way.
    rv.setImageViewResource(R.id.iv_h1, R.drawable.s);
    rv.setImageViewResource(R.id.iv_h2, R.drawable.s);
    for (int i = 0; i < countu; i++)
    {
      summaryU[i] = summaryU[i].equals("0") ? "s0" :
                    summaryU[i].equals("1") ? "s1" :
                    summaryU[i].equals("2") ? "s2" :
                    summaryU[i].equals("3") ? "s3" :
                    summaryU[i].equals("4") ? "s4" :
                    summaryU[i].equals("5") ? "s5" :
                    summaryU[i].equals("6") ? "s6" :
                    summaryU[i].equals("7") ? "s7" :
                    summaryU[i].equals("8") ? "s8" :
                    "s9";
      String ids = "iv_h" + (i + 1);
      try
      {
        int id = context.getResources().getIdentifier(summaryU[i], "drawable", context.getPackageName());
        rv.setImageViewResource(context.getResources().getIdentifier(ids, "id", context.getPackageName()), id);
      }
      catch (Exception e) { }
    }

    /* Шарики шторки */
    Intent intent = new Intent(context, WidgetActivity42.class);
    intent.putExtra("WID", widgetId);
    intent.setAction("ball1");
    // One intent is reused, so the data URI is rebuilt after every action change to keep each
    // ball's PendingIntent distinct under Intent.filterEquals.
    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.ball1, AppHelper.getBroadcastPendingIntent(context, intent, 0));
    intent.setAction("ball2");
    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.ball2, AppHelper.getBroadcastPendingIntent(context, intent, 0));
    intent.setAction("ball3");
    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.ball3, AppHelper.getBroadcastPendingIntent(context, intent, 0));
    intent.setAction("ball4");
    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.ball4, AppHelper.getBroadcastPendingIntent(context, intent, 0));
    intent.setAction("ball5");
    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.ball5, AppHelper.getBroadcastPendingIntent(context, intent, 0));

    Intent updateIntent = new Intent(context, WidgetActivity42.class);          //  далее работа с кнопками/фоном
    updateIntent.setAction("update");
    updateIntent.putExtra("WID", widgetId);
    // The URI carries WID, which keeps update taps from separate widgets from matching one
    // PendingIntent.
    updateIntent.setData(Uri.parse(updateIntent.toUri(Intent.URI_INTENT_SCHEME)));
    rv.setOnClickPendingIntent(R.id.widget_imageview42, AppHelper.getBroadcastPendingIntent(context,
                                                                                            updateIntent,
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
    // contains matches all of "ball1" to "ball5"; the update tap was already handled by the base
    // onReceive.
    if (action.contains("ball"))
      scheduleTimer(context, action, widgetId, R.layout.widget_layout42);
  }
}
