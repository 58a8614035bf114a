/*
 * get() fetches Obsalio from its provider and returns it unchanged through the module's
 * provideNetworkResponseListener, so the listener handed to NetworkManager is the object that
 * provider yields.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory supplying Obsalio as NetworkManager's response listener.
 */
public final class ObsalioDaggerModule_ProvideNetworkResponseListenerFactory implements Factory<NetworkManager.OnNetworkResponseListener> {
  private final ObsalioDaggerModule module;

  /**
   * Source of the Obsalio instance; each get() asks it again, so how often a new Obsalio appears
   * depends on that provider.
   */
  private final Provider<Obsalio> obsalioProvider;

  public ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(ObsalioDaggerModule module,
      Provider<Obsalio> obsalioProvider) {
    this.module = module;
    this.obsalioProvider = obsalioProvider;
  }

  @Override
  public NetworkManager.OnNetworkResponseListener get() {
    return provideNetworkResponseListener(module, obsalioProvider.get());
  }

  public static ObsalioDaggerModule_ProvideNetworkResponseListenerFactory create(
      ObsalioDaggerModule module, Provider<Obsalio> obsalioProvider) {
    return new ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(module, obsalioProvider);
  }

  /**
   * The parameter is typed Obsalio, so no cast is needed. A null result still throws.
   */
  public static NetworkManager.OnNetworkResponseListener provideNetworkResponseListener(
      ObsalioDaggerModule instance, Obsalio obsalio) {
    return Preconditions.checkNotNull(instance.provideNetworkResponseListener(obsalio), "Cannot return null from a non-@Nullable @Provides method");
  }
}
