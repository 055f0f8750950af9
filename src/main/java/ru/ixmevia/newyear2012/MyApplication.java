package ru.ixmevia.newyear2012;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.common.MobileAds;

import app.core.AppCore;

/**
 * Application entry point; wires up ads, analytics and the shared AppCore before any activity or
 * receiver runs.
 */
public class MyApplication extends Application
{
  @Override
  public void onCreate()
  {
    super.onCreate();

    // Services start before singletons, so AppCore.init runs after the ads and analytics SDKs are
    // activated.
    initServices();
    initSingletons();
  }

  private void initServices()
  {
    /* Initializing the Mobile Ads SDK */
    MobileAds.initialize(this, MyApplication::onAdsInitialized);

    YandexMetricaConfig config = YandexMetricaConfig
        .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
        .withLogs()
        .build();
    /* Initializing the AppMetrica SDK. */
    YandexMetrica.activate(this, config);
    /* Automatic activity lifecycle tracking. */
    YandexMetrica.enableActivityAutoTracking(this);
  }

  /**
   * Completion callback required by MobileAds.initialize.
   */
  private static void onAdsInitialized()
  {
    // Nothing to do once the ads SDK is ready.
  }

  private void initSingletons()
  {
    AppCore appCore = AppCore.getInstance();
    appCore.init(this);
    appCore.log("MyApplication.initSingletons");
  }
}
