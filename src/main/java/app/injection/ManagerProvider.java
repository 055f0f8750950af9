/*
 * Dagger factory for a Manager: each get() resolves a Context and a ManagerConfig and passes both
 * to ManagerModule.provideManager.
 */
package app.injection;

import android.content.Context;

import app.manager.Manager;
import app.manager.ManagerConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerProvider implements Factory<Manager> {
  private final Provider<Context> contextProvider;

  private final Provider<ManagerConfig> configProvider;

  public ManagerProvider(Provider<Context> contextProvider,
      Provider<ManagerConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ManagerProvider create(Provider<Context> contextProvider,
      Provider<ManagerConfig> configProvider) {
    return new ManagerProvider(contextProvider, configProvider);
  }

  /**
   * Unlike the other factories here, this one has no checkNotNullFromProvides call, so whatever
   * the module returns, null included, reaches the caller unchanged.
   */
  public static Manager provideManager(Context from, ManagerConfig config) {
    return ManagerModule.provideManager(from, config);
  }

  @Override
  public Manager get() {
    return provideManager(contextProvider.get(), configProvider.get());
  }
}
