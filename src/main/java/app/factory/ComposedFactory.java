/*
 * Supplies Presenter instances for dependency injection: get() pulls a Config, a Boolean and
 * Settings from three providers and passes them to the Presenter constructor. The static create()
 * only wraps the providers, while createFrom() builds a Presenter straight from values.
 */
package app.factory;

import app.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposedFactory implements Factory<Presenter> {

    private final Provider<Config> primaryProvider;
    private final Provider<Boolean> secondaryProvider;
    private final Provider<Settings> tertiaryProvider;

    public ComposedFactory(Provider<Config> primaryProvider,
                           Provider<Boolean> secondaryProvider,
                           Provider<Settings> tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    public static ComposedFactory create(Provider<Config> primaryProvider,
                                         Provider<Boolean> secondaryProvider,
                                         Provider<Settings> tertiaryProvider) {
        return new ComposedFactory(primaryProvider, secondaryProvider, tertiaryProvider);
    }

    public static Presenter createFrom(Config config, boolean random, Settings settings) {
        return new Presenter(config, random, settings);
    }

    @Override
    public Presenter get() {
        // Providers are queried in argument order, and a new Presenter is built on every call; a
        // null Boolean from the second provider throws while being unboxed.
        return createFrom(
                primaryProvider.get(),
                secondaryProvider.get(),
                tertiaryProvider.get());
    }

}
