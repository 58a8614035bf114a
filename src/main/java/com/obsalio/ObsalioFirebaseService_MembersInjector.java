/*
 * Fills the two @Inject fields of ObsalioFirebaseService for the component. injectMembers takes
 * one object from each provider and assigns it through the static inject methods, the push manager
 * first and the state manager second. Those methods take Object and cast it, so a value of the
 * wrong type fails with ClassCastException when it is assigned.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioFirebaseService (PushManager and
 * StateManager) from their providers.
 */
public final class ObsalioFirebaseService_MembersInjector implements MembersInjector<ObsalioFirebaseService> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<StateManager> stateManagerProvider;

  public ObsalioFirebaseService_MembersInjector(
      Provider<PushManager> pushManagerProvider,
      Provider<StateManager> stateManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  public static MembersInjector<ObsalioFirebaseService> create(
      Provider<PushManager> pushManagerProvider,
      Provider<StateManager> stateManagerProvider) {
    return new ObsalioFirebaseService_MembersInjector(pushManagerProvider, stateManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioFirebaseService instance) {
    // The providers are asked on each injection, so a service injected again gets whatever they
    // supply at that time.
    injectPushManager(instance, pushManagerProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  public static void injectPushManager(ObsalioFirebaseService instance, Object pushManager) {
    instance.pushManager = (PushManager) pushManager;
  }

  public static void injectStateManager(ObsalioFirebaseService instance, Object stateManager) {
    instance.stateManager = (StateManager) stateManager;
  }
}
