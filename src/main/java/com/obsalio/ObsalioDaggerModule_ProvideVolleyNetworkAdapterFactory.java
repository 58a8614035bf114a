/*
 * Supplies the NetworkAdapter binding. get() obtains a VolleyNetworkAdapter from its provider,
 * hands it to the module's provideVolleyNetworkAdapter and returns the result after rejecting a
 * null.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing VolleyNetworkAdapter as the NetworkAdapter binding.
 */
public final class ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory implements Factory<NetworkAdapter> {
  private final ObsalioDaggerModule module;

  private final Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  public ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(ObsalioDaggerModule module,
      Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider) {
    this.module = module;
    this.volleyNetworkAdapterProvider = volleyNetworkAdapterProvider;
  }

  @Override
  public NetworkAdapter get() {
    // Every get() reads the provider again. Whether the same adapter comes back each time is up to
    // that provider, not this factory.
    return provideVolleyNetworkAdapter(module, volleyNetworkAdapterProvider.get());
  }

  public static ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory create(ObsalioDaggerModule module,
      Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider) {
    // The module and provider are only stored, so no adapter is built until get().
    return new ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(module, volleyNetworkAdapterProvider);
  }

  /**
   * Casts the argument to VolleyNetworkAdapter. A null from the module method is rejected.
   */
  public static NetworkAdapter provideVolleyNetworkAdapter(ObsalioDaggerModule instance, Object volleyNetworkAdapter) {
    // A wrong argument type fails the cast with ClassCastException before the module is called. A
    // null from the module method throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideVolleyNetworkAdapter((VolleyNetworkAdapter) volleyNetworkAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
