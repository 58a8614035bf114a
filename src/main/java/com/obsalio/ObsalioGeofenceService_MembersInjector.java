/*
 * Sets the LocationManager field of ObsalioGeofenceService for the component. injectMembers takes
 * one object from the provider and assigns it through the static injectLocationManager, which
 * accepts Object and casts it, so a wrong type fails with ClassCastException.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioGeofenceService (LocationManager)
 * from their providers.
 */
public final class ObsalioGeofenceService_MembersInjector implements MembersInjector<ObsalioGeofenceService> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioGeofenceService_MembersInjector(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioGeofenceService> create(
      Provider<LocationManager> locationManagerProvider) {
    return new ObsalioGeofenceService_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioGeofenceService instance) {
    // The provider is called on each injection, so each injected service gets whatever it supplies
    // at that time.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioGeofenceService instance, Object locationManager) {
    instance.locationManager = (LocationManager) locationManager;
  }
}
