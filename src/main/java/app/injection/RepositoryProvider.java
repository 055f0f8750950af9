/*
 * Dagger factory for a Source. Each get() resolves the ServiceParent at once, passes the
 * Coordinator and Mapper providers unresolved to ServiceModule.provideSource, and rejects a null
 * result.
 */
package app.injection;

import app.coordination.Coordinator;
import app.mapping.Mapper;
import app.mapping.Source;
import app.service.ServiceParent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory<Source> {
  private final Provider<ServiceParent> parentProvider;

  private final Provider<Coordinator> optionsProvider;

  /**
   * The Mapper arrives as a Provider, so a Mapper that itself needs a Source, like the one
   * ConverterProvider builds, can be wired in without being resolved first.
   */
  private final Provider<Mapper> settingsProvider;

  public RepositoryProvider(Provider<ServiceParent> parentProvider,
      Provider<Coordinator> optionsProvider, Provider<Mapper> settingsProvider) {
    this.parentProvider = parentProvider;
    this.optionsProvider = optionsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RepositoryProvider create(Provider<ServiceParent> parentProvider,
      Provider<Coordinator> optionsProvider, Provider<Mapper> settingsProvider) {
    return new RepositoryProvider(parentProvider, optionsProvider, settingsProvider);
  }

  /**
   * The providers are passed instead of values, so the module decides when, or whether, a
   * Coordinator and a Mapper are obtained.
   */
  public static Source provideSource(ServiceParent parent, Provider<Coordinator> options,
      Provider<Mapper> settings) {
    return Preconditions.<Source>checkNotNullFromProvides(ServiceModule.INSTANCE.provideSource(parent, options, settings));
  }

  @Override
  public Source get() {
    // Only the parent is resolved here; calling get() on the other two providers is left to
    // provideSource.
    return provideSource(parentProvider.get(), optionsProvider, settingsProvider);
  }
}
