/*
 * Sets the LocationManager field of ObsalioGeofenceReceiver for the component. injectMembers takes
 * one object from the provider and assigns it through the static injectLocationManager, which
 * accepts Object and casts it, so a wrong type fails with ClassCastException.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioGeofenceReceiver (LocationManager)
 * from their providers.
 */
public final class ObsalioGeofenceReceiver_MembersInjector implements MembersInjector<ObsalioGeofenceReceiver> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioGeofenceReceiver_MembersInjector(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioGeofenceReceiver> create(
      Provider<LocationManager> locationManagerProvider) {
    return new ObsalioGeofenceReceiver_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioGeofenceReceiver instance) {
    // The provider is called on each injection, so every injected receiver gets whatever it
    // supplies at that time.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioGeofenceReceiver instance, Object locationManager) {
    instance.locationManager = (LocationManager) locationManager;
  }
}
