/*
 * Rebuilds home-screen widgets when its broadcast arrives. The action picks which provider's
 * buildWidget runs, using the same names each provider passes to AlarmPreferences, and the WID
 * extra gives the widget id.
 */
package ru.ixmevia.newyear2012.alarm;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.ixmevia.newyear2012.widgets.WidgetActivity;
import ru.ixmevia.newyear2012.widgets.WidgetActivity11;
import ru.ixmevia.newyear2012.widgets.WidgetActivity42;

public class AlarmReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // Получение виджета и его ид
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    final Bundle bundle = intent.getExtras();
    // Stays 0 if the intent has no extras; Bundle.getInt also yields 0 when WID is absent.
    int widgetId = 0;
    if (bundle != null)
    {
      widgetId = bundle.getInt("WID");
    }

    String action = intent.getAction();
    // An unrecognised action matches no case and rebuilds nothing; a missing action rebuilds all
    // three kinds with the same id.
    if (action != null)
      switch (action)
      {
        case "WidgetActivity":
          WidgetActivity.buildWidget(context, appWidgetManager, widgetId);
          break;
        case "WidgetActivity42":
          WidgetActivity42.buildWidget(context, appWidgetManager, widgetId);
          break;
        case "WidgetActivity11":
          WidgetActivity11.buildWidget(context, appWidgetManager, widgetId);
          break;
      }
    else
    {
      WidgetActivity.buildWidget(context, appWidgetManager, widgetId);
      WidgetActivity42.buildWidget(context, appWidgetManager, widgetId);
      WidgetActivity11.buildWidget(context, appWidgetManager, widgetId);
    }
  }
}
