/*
 * Dagger factory for a Service. Each get() resolves the ServiceParent, passes the Coordinator and
 * Mapper providers unresolved to ServiceModule.provideService, and rejects a null result.
 */
package app.injection;

import app.coordination.Coordinator;
import app.mapping.Mapper;
import app.service.Service;
import app.service.ServiceParent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<Service> {
  private final Provider<ServiceParent> parentProvider;

  private final Provider<Coordinator> optionsProvider;

  private final Provider<Mapper> settingsProvider;

  public ServiceProvider(Provider<ServiceParent> parentProvider,
      Provider<Coordinator> optionsProvider, Provider<Mapper> settingsProvider) {
    this.parentProvider = parentProvider;
    this.optionsProvider = optionsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceProvider create(Provider<ServiceParent> parentProvider,
      Provider<Coordinator> optionsProvider, Provider<Mapper> settingsProvider) {
    return new ServiceProvider(parentProvider, optionsProvider, settingsProvider);
  }

  /**
   * Takes the same three inputs as RepositoryProvider's provideSource, so a Service and a Source
   * are built from the same parent, Coordinator provider and Mapper provider.
   */
  public static Service provideService(ServiceParent parent, Provider<Coordinator> options,
      Provider<Mapper> settings) {
    return Preconditions.<Service>checkNotNullFromProvides(ServiceModule.INSTANCE.provideService(parent, options, settings));
  }

  @Override
  public Service get() {
    // Only the parent is resolved eagerly; the other two providers reach the module untouched.
    return provideService(parentProvider.get(), optionsProvider, settingsProvider);
  }
}
