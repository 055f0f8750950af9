/*
 * Dagger factory that chooses a Coordinator on each get(). It reads the boolean flag, then passes
 * it with both candidate providers to ConditionalFactory.select and throws if the selection is
 * null.
 */
package app.injection;

import app.coordination.Coordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConditionalProvider implements Factory<Coordinator> {
  private final Provider<Boolean> flagProvider;

  private final Provider<Coordinator> firstProvider;

  private final Provider<Coordinator> secondProvider;

  public ConditionalProvider(Provider<Boolean> flagProvider, Provider<Coordinator> firstProvider,
      Provider<Coordinator> secondProvider) {
    this.flagProvider = flagProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ConditionalProvider create(Provider<Boolean> flagProvider,
      Provider<Coordinator> firstProvider, Provider<Coordinator> secondProvider) {
    return new ConditionalProvider(flagProvider, firstProvider, secondProvider);
  }

  public static Coordinator provideCoordinator(boolean flag, Provider<Coordinator> first,
      Provider<Coordinator> second) {
    // Both Coordinator providers go to select unresolved, so resolving either one is left to
    // ConditionalFactory. checkNotNullFromProvides turns a null result into an exception.
    return Preconditions.<Coordinator>checkNotNullFromProvides(ConditionalFactory.select(flag, first, second));
  }

  @Override
  public Coordinator get() {
    // The flag provider is queried again on every call, so each get() uses the flag's current
    // value to choose.
    return provideCoordinator(flagProvider.get(), firstProvider, secondProvider);
  }
}
