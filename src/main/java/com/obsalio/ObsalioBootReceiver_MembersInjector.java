/*
 * Sets ObsalioBootReceiver's locationManager field from a Provider; injectMembers asks the
 * provider for a value on each call and passes it to the static setter.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a LocationManager from the provider into ObsalioBootReceiver's field.
 */
public final class ObsalioBootReceiver_MembersInjector implements MembersInjector<ObsalioBootReceiver> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioBootReceiver_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioBootReceiver> create(Provider<LocationManager> locationManagerProvider) {
    return new ObsalioBootReceiver_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioBootReceiver instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * The cast throws ClassCastException for an argument that is not a LocationManager.
   */
  public static void injectLocationManager(ObsalioBootReceiver instance, Object locationManager) {
    instance.locationManager = (LocationManager) locationManager;
  }
}
