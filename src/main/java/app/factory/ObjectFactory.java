/*
 * Holds one shared factory lazily in a nested holder class and returns a newly constructed Config
 * from each create() or get() call.
 */
package app.factory;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<Config> {

    private abstract static class InstanceHolder {
        private static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    public static ObjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Config create() {
        return new Config();
    }

    @Override
    public Config get() {
        return create();
    }
}
