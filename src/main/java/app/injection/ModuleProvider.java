/*
 * Dagger factory for a Repository: each get() resolves a Storage and passes it to
 * ManagerModule.provideRepository.
 */
package app.injection;

import app.repository.Repository;
import app.service.Storage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvider implements Factory<Repository> {
  private final Provider<Storage> storageProvider;

  public ModuleProvider(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static ModuleProvider create(Provider<Storage> storageProvider) {
    return new ModuleProvider(storageProvider);
  }

  /**
   * The Repository comes from ManagerModule, and checkNotNullFromProvides rejects a null result
   * with an exception.
   */
  public static Repository provideRepository(Storage storage) {
    return Preconditions.<Repository>checkNotNullFromProvides(ManagerModule.provideRepository(storage));
  }

  @Override
  public Repository get() {
    return provideRepository(storageProvider.get());
  }
}
