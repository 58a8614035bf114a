/*
 * Builds NetworkManager objects for dependency injection by keeping one Provider per constructor
 * argument. On each get(), it pulls a value from every provider and passes them to the
 * NetworkManager constructor. The static create method wires up the factory. newInstance takes
 * untyped arguments and casts them, so an argument of the wrong type fails with ClassCastException
 * when the object is built, not at compile time.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<PersistenceAdapter> persistenceAdapterProvider;

  private final Provider<NetworkAdapter> networkAdapterProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkManager.OnNetworkResponseListener> listenerProvider;

  public NetworkManager_Factory(Provider<PersistenceAdapter> persistenceAdapterProvider,
      Provider<NetworkAdapter> networkAdapterProvider,
      Provider<StateManager> stateManagerProvider, Provider<Gson> gsonProvider,
      Provider<NetworkManager.OnNetworkResponseListener> listenerProvider) {
    this.persistenceAdapterProvider = persistenceAdapterProvider;
    this.networkAdapterProvider = networkAdapterProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.gsonProvider = gsonProvider;
    this.listenerProvider = listenerProvider;
  }

  public static NetworkManager_Factory create(
      Provider<PersistenceAdapter> persistenceAdapterProvider,
      Provider<NetworkAdapter> networkAdapterProvider, Provider<StateManager> stateManagerProvider,
      Provider<Gson> gsonProvider, Provider<NetworkManager.OnNetworkResponseListener> listenerProvider) {
    return new NetworkManager_Factory(persistenceAdapterProvider, networkAdapterProvider,
        stateManagerProvider, gsonProvider, listenerProvider);
  }

  public static NetworkManager newInstance(Object persistenceAdapter,
      Object networkAdapter, Object stateManager, Gson gson,
      Object listener) {
    return new NetworkManager((PersistenceAdapter) persistenceAdapter, (NetworkAdapter) networkAdapter,
        (StateManager) stateManager, gson, (NetworkManager.OnNetworkResponseListener) listener);
  }

  @Override
  public NetworkManager get() {
    // Providers are read in constructor-argument order. Whether each call yields a new object or a
    // shared one depends on how each provider is bound, not on this class.
    return newInstance(persistenceAdapterProvider.get(), networkAdapterProvider.get(), stateManagerProvider.get(), gsonProvider.get(), listenerProvider.get());
  }
}
