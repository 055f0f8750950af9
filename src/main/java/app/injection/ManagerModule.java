/*
 * Static factory methods with no caching: each call builds a new Manager from a context and
 * configuration, or a new Repository on a storage.
 */
package app.injection;

import android.content.Context;

import app.manager.Manager;
import app.manager.ManagerConfig;
import app.repository.Repository;
import app.service.Storage;

// Provides the Manager and the Repository
public abstract class ManagerModule {
  public static Manager provideManager(Context context, ManagerConfig config) {
    return new Manager(context, config);
  }

  public static Repository provideRepository(Storage storage) {
    return new Repository(storage);
  }
}
