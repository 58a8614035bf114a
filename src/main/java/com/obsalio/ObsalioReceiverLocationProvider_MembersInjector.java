/*
 * Dagger members injector for ObsalioReceiverLocationProvider. create wraps a LocationManager
 * provider, and injectMembers hands the provider's current value to the static setter.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets locationManager on a ObsalioReceiverLocationProvider from its
 * provider.
 */
public final class ObsalioReceiverLocationProvider_MembersInjector implements MembersInjector<ObsalioReceiverLocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioReceiverLocationProvider_MembersInjector(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioReceiverLocationProvider> create(
      Provider<LocationManager> locationManagerProvider) {
    return new ObsalioReceiverLocationProvider_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioReceiverLocationProvider instance) {
    // The provider is asked on every call, so repeated injections may set different instances
    // depending on its binding.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioReceiverLocationProvider instance,
      Object locationManager) {
    // The argument is typed Object and cast, so a value that is not a LocationManager throws
    // ClassCastException.
    instance.locationManager = (LocationManager) locationManager;
  }
}
