/*
 * Builds LocationManager for Dagger. The constructor only keeps the three providers. Each get()
 * asks every provider for a value and hands the three values to the LocationManager constructor
 * through newInstance.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LocationManager on every get(); the component's DoubleCheck
 * makes it a
 * singleton.
 */
public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventSender> eventSenderProvider;

  public LocationManager_Factory(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public LocationManager get() {
    // The providers are read here, not when the factory is made, so nothing is created until a
    // LocationManager is asked for. Every call of get() runs the constructor again.
    return newInstance(contextProvider.get(), stateManagerProvider.get(), eventSenderProvider.get());
  }

  public static LocationManager_Factory create(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    return new LocationManager_Factory(contextProvider, stateManagerProvider, eventSenderProvider);
  }

  /**
   * The Object parameters are cast back to their types. An argument of the wrong type throws
   * ClassCastException, while a null passes the cast and reaches the constructor.
   */
  public static LocationManager newInstance(Context context, Object stateManager, Object eventSender) {
    return new LocationManager(context, (StateManager) stateManager, (EventSender) eventSender);
  }
}
