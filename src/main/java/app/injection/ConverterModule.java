/*
 * A single shared instance; each provideMapper call makes a new Mapper over the given Source.
 */
package app.injection;

import app.mapping.Mapper;
import app.mapping.Source;

// Provides the Mapper of a Source
public final class ConverterModule {
  public static final ConverterModule INSTANCE = new ConverterModule();

  private ConverterModule() { }

  public Mapper provideMapper(Source source) {
    return new Mapper(source);
  }
}
