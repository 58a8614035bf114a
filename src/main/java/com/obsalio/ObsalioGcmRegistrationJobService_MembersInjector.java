/*
 * Fills the two @Inject fields of ObsalioGcmRegistrationJobService for the component.
 * injectMembers takes one object from each provider and stores it through a static inject method,
 * the state manager first and the push manager second. The static methods accept Object and cast
 * it, so a value of the wrong type throws ClassCastException at assignment.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioGcmRegistrationJobService
 * (StateManager and PushManager) from their providers.
 */
public final class ObsalioGcmRegistrationJobService_MembersInjector implements MembersInjector<ObsalioGcmRegistrationJobService> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  public ObsalioGcmRegistrationJobService_MembersInjector(
      Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<ObsalioGcmRegistrationJobService> create(
      Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    return new ObsalioGcmRegistrationJobService_MembersInjector(stateManagerProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioGcmRegistrationJobService instance) {
    // The providers are called on every injection; if the second one throws, stateManager has
    // already been set.
    injectStateManager(instance, stateManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static void injectStateManager(ObsalioGcmRegistrationJobService instance, Object stateManager) {
    instance.stateManager = (StateManager) stateManager;
  }

  public static void injectPushManager(ObsalioGcmRegistrationJobService instance, Object pushManager) {
    instance.pushManager = (PushManager) pushManager;
  }
}
