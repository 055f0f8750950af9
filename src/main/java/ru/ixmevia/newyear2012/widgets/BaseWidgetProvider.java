/*
 * Shared base for the countdown widget providers: onUpdate and the "update" tap both delegate to
 * the subclass's updateWidget, while scheduleTimer toggles a BlinkTimer per tapped element and
 * widget. Timers live in a static map keyed by action plus widget id, with actionOld naming the
 * last started one. This lets state survive across the short-lived receiver instances Android
 * creates per broadcast, and every subclass in the process shares it.
 */
package ru.ixmevia.newyear2012.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import app.widgets.BlinkTimer;

import java.util.HashMap;
import java.util.Map;

import ru.ixmevia.newyear2012.R;

import app.ui.util.ToastUtils;

abstract class BaseWidgetProvider extends AppWidgetProvider
{
  private static final Map<String, BlinkTimer> timers = new HashMap<>();
  private static String actionOld = "";
  protected int widgetId;
  protected String action;

  private int pickBackground(Context context, int wItem)
  {
    // The pref_dm preference picks the alternate _def background; layouts other than
    // widget_layout11 and widget_layout42 get 0.
    boolean pause = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_dm", false);
    if (wItem == R.layout.widget_layout11)
      return (pause)? R.drawable.dm22_def : R.drawable.dm22;
    if (wItem == R.layout.widget_layout42)
      return (pause)? R.drawable.dm_def : R.drawable.dm;
    return 0;
  }
  private int resolveViewId(Context context, String action, int wItem)
  {
    if (wItem == R.layout.widget_layout11)
      return R.id.dm22;
    // For widget_layout42 the view id is looked up by the action's name, so action "ball3"
    // resolves to R.id.ball3.
    if (wItem == R.layout.widget_layout42)
      return context.getResources().getIdentifier(action, "id", context.getPackageName());
    return 0;
  }

  private static void removeActiveTimer()
  {
    timers.remove(actionOld);
  }

  protected void scheduleTimer(Context context, String action, int widgetId, final int wItem)
  {
    // Key example: action "ball3" on widget 7 gives "ball37".
    String actionWidgetId = String.format("%s%s", action, widgetId); // widgetId под разные действия свой - собираем пары
    final BlinkTimer timer = new BlinkTimer(context,
                                            resolveViewId(context, action, wItem),
                                            pickBackground(context, wItem),
                                            wItem,
                                            widgetId);
    // When the timer reports finishing, the entry under actionOld is dropped, so the next tap
    // builds and stores a fresh timer.
    timer.setOnFinishListener(BaseWidgetProvider::removeActiveTimer);
    /* есть ли действие в очереди */
    if (!timers.containsKey(actionWidgetId))
      try
      {
        // Stored only when no timer exists for this key, so repeated taps reach the same instance
        // and the timer just built is dropped.
        timers.put(actionWidgetId, timer);
      }
      catch (Exception e) { }

    try
    {
      // Tapping a different element or widget first stops and forgets the previously started
      // timer.
      BlinkTimer timerStart = timers.get(actionOld);
      BlinkTimer timerOff = timers.get(actionWidgetId);
      /*  остановить прежний таймер, если запущен другой  */
      if (!actionOld.equals(actionWidgetId) && timers.containsKey(actionOld) && timerStart != null &&
          timerStart.isRunning())
      {
        timerStart.stop();
        timers.remove(actionOld);
      }
      // A second tap on the same key stops its timer; otherwise the timer starts and its key
      // becomes actionOld.
      if (timers.containsKey(actionWidgetId) && timerOff != null)
      {
        if (timerOff.isRunning())
        {
          timerOff.stop();
          timers.remove(actionOld);
        }
        else
        {
          timerOff.start();
          actionOld = actionWidgetId;
        }
      }
    }
    catch (NullPointerException e) { }
  }

  protected abstract void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                       int widgetId);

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

    // Taps carrying "update" rebuild the widget through the subclass and confirm with a toast.
    if ("update".equals(action))
    {
      AppWidgetManager appWm = AppWidgetManager.getInstance(context);
      updateWidget(context, appWm, widgetId);
      ToastUtils.showToast(context,
                           context.getResources().getString(R.string.widget_update));
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
  {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    for (int widgetId : appWidgetIds)
      updateWidget(context, appWidgetManager, widgetId);
  }

}
