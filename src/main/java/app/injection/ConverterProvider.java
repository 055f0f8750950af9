/*
 * Dagger factory for a Mapper: each get() resolves a Source and passes it to ConverterModule's
 * provideMapper, throwing if that returns null.
 */
package app.injection;

import app.mapping.Mapper;
import app.mapping.Source;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConverterProvider implements Factory<Mapper> {
  private final Provider<Source> sourceProvider;

  public ConverterProvider(Provider<Source> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ConverterProvider create(Provider<Source> sourceProvider) {
    return new ConverterProvider(sourceProvider);
  }

  /**
   * The static form needs no factory instance; checkNotNullFromProvides turns a null Mapper from
   * the module into an exception.
   */
  public static Mapper provideMapper(Source source) {
    return Preconditions.<Mapper>checkNotNullFromProvides(ConverterModule.INSTANCE.provideMapper(source));
  }

  @Override
  public Mapper get() {
    return provideMapper(sourceProvider.get());
  }
}
