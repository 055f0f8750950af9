package app.factory;

import app.settings.Settings;

// Presenter built by ComposedFactory from its configuration, random flag and settings
public class Presenter {
    private final Config config;
    private final boolean random;
    private final Settings settings;

    public Presenter(Config config, boolean random, Settings settings) {
        this.config = config;
        this.random = random;
        this.settings = settings;
    }
}
