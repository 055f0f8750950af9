/*
 * Logs each broadcast it receives and re-runs AlarmScheduler.schedule when the exact-alarm
 * permission state changes; other actions are only logged.
 */
package ru.ixmevia.newyear2012.receivers;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.alarms.AlarmScheduler;

import app.core.AppCore;

public class MyScheduleExactAlarmReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    AppCore appCore = AppCore.getInstance();
    appCore.log("----- MyScheduleExactAlarmReceiver -----");
    String action = intent.getAction();
    // A null action would make the equalsIgnoreCase call below throw, so such intents end here
    // after the first log line.
    if (action == null)
      return;

    appCore.log("action = " + action);

    // Exact-alarm permission state changed (Android 12+)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && action.equalsIgnoreCase(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
    {
      AlarmScheduler.schedule(context);
    }
  }
}
