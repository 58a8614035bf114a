/*
 * Dagger factory for ObsalioNotificationHelper. create wraps the three providers, and get pulls a
 * Context, StateManager and Gson from them and passes them to newInstance.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ObsalioNotificationHelper on every get(). Singleton scoping is
 * handled by the component, not here.
 */
public final class ObsalioNotificationHelper_Factory implements Factory<ObsalioNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ObsalioNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<StateManager> stateManagerProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObsalioNotificationHelper get() {
    // Each call asks every provider once, so whether the same dependencies are reused depends on
    // how those providers are bound.
    return newInstance(contextProvider.get(), stateManagerProvider.get(), gsonProvider.get());
  }

  public static ObsalioNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<StateManager> stateManagerProvider, Provider<Gson> gsonProvider) {
    return new ObsalioNotificationHelper_Factory(contextProvider, stateManagerProvider, gsonProvider);
  }

  /**
   * stateManager is typed Object and cast, so a value that is not a StateManager throws
   * ClassCastException.
   */
  public static ObsalioNotificationHelper newInstance(Context base, Object stateManager,
      Gson gson) {
    return new ObsalioNotificationHelper(base, (StateManager) stateManager, gson);
  }
}
