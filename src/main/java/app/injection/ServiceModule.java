/*
 * A single shared instance with two factory methods that take the same parent and the same two
 * providers, and each call builds a new Source or Service.
 */
package app.injection;

import javax.inject.Provider;

import app.coordination.Coordinator;
import app.mapping.Mapper;
import app.mapping.Source;
import app.service.Service;
import app.service.ServiceParent;

// Provides the Source and the Service of a parent
public final class ServiceModule {
  public static final ServiceModule INSTANCE = new ServiceModule();

  private ServiceModule() { }

  /**
   * The providers are passed on without calling get, so no coordinator or mapper is created at
   * this point.
   */
  public Source provideSource(ServiceParent parent, Provider<Coordinator> options,
      Provider<Mapper> settings) {
    return new Source(parent, options, settings);
  }

  public Service provideService(ServiceParent parent, Provider<Coordinator> options,
      Provider<Mapper> settings) {
    return new Service(parent, options, settings);
  }
}
