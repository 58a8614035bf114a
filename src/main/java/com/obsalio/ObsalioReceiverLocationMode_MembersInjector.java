/*
 * Dagger members injector for ObsalioReceiverLocationMode. create wraps a LocationManager
 * provider, and injectMembers hands the provider's current value to the static setter.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets locationManager on a ObsalioReceiverLocationMode from its
 * provider.
 */
public final class ObsalioReceiverLocationMode_MembersInjector implements MembersInjector<ObsalioReceiverLocationMode> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioReceiverLocationMode_MembersInjector(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioReceiverLocationMode> create(
      Provider<LocationManager> locationManagerProvider) {
    return new ObsalioReceiverLocationMode_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioReceiverLocationMode instance) {
    // The provider is asked on every call, so repeated injections may set different instances
    // depending on its binding.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioReceiverLocationMode instance,
      Object locationManager) {
    // The argument is typed Object and cast, so a value that is not a LocationManager throws
    // ClassCastException.
    instance.locationManager = (LocationManager) locationManager;
  }
}
