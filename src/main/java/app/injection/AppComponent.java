/*
 * Root injection component, built from app settings and an Android context, that hands out a
 * subcomponent builder and a service component.
 */
package app.injection;

import android.content.Context;

import app.component.SubcomponentBuilder;
import app.service.ServiceComponent;
import app.settings.AppSettings;

public interface AppComponent {
  SubcomponentBuilder getSubcomponentBuilder();


  interface Builder {
    Builder setSettings(AppSettings settings);

    Builder setContext(Context context);

    AppComponent build();
  }

  ServiceComponent getComponent();
}
