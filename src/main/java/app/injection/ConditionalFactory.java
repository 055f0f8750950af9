package app.injection;

import javax.inject.Provider;

import app.coordination.Coordinator;

// Picks one of two coordinators by a flag
public abstract class ConditionalFactory {
  public static Coordinator select(boolean flag, Provider<Coordinator> first,
      Provider<Coordinator> second) {
    return flag ? first.get() : second.get();
  }
}
