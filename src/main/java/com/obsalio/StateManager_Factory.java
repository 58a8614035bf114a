/*
 * Supplies StateManager instances for Dagger's Factory contract. Each get() call reads a Context,
 * a Storage and a Gson from their providers and passes them to the constructor in that order.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateManager_Factory implements Factory<StateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Gson> gsonProvider;

  public StateManager_Factory(Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StateManager get() {
    return new StateManager(contextProvider.get(), storageProvider.get(), gsonProvider.get());
  }

  public static StateManager_Factory create(Provider<Context> contextProvider,
      Provider<Storage> storageProvider, Provider<Gson> gsonProvider) {
    return new StateManager_Factory(contextProvider, storageProvider, gsonProvider);
  }

  /**
   * Storage arrives as Object and is cast, so a non-Storage argument fails with
   * ClassCastException; context and gson are typed.
   */
  public static StateManager newInstance(Context context, Object storage, Gson gson) {
    return new StateManager(context, (Storage) storage, gson);
  }
}
