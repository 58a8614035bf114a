/*
 * Turns NetworkManager into the NetworkRequester binding: get() fetches a NetworkManager from its
 * provider and returns it through the module's provideNetworkManager.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideNetworkManagerFactory implements Factory<NetworkRequester> {
  private final ObsalioDaggerModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  public ObsalioDaggerModule_ProvideNetworkManagerFactory(ObsalioDaggerModule module,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkRequester get() {
    return provideNetworkManager(module, networkManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideNetworkManagerFactory create(
      ObsalioDaggerModule module,
      Provider<NetworkManager> networkManagerProvider) {
    return new ObsalioDaggerModule_ProvideNetworkManagerFactory(module, networkManagerProvider);
  }

  /**
   * Casts the Object argument to NetworkManager; checkNotNull rejects a null result with a
   * NullPointerException carrying the message shown.
   */
  public static NetworkRequester provideNetworkManager(ObsalioDaggerModule instance,
      Object networkManager) {
    return Preconditions.checkNotNull(instance.provideNetworkManager((NetworkManager) networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
