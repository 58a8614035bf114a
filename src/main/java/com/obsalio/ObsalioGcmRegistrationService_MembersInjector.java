/*
 * Fills the two @Inject fields of ObsalioGcmRegistrationService for the component. injectMembers
 * takes one object from each provider and stores it through a static inject method, the state
 * manager first and the push manager second. The static methods accept Object and cast it, so a
 * value of the wrong type throws ClassCastException at assignment.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioGcmRegistrationService
 * (StateManager and PushManager) from their providers.
 */
public final class ObsalioGcmRegistrationService_MembersInjector implements MembersInjector<ObsalioGcmRegistrationService> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  public ObsalioGcmRegistrationService_MembersInjector(
      Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<ObsalioGcmRegistrationService> create(
      Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    return new ObsalioGcmRegistrationService_MembersInjector(stateManagerProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioGcmRegistrationService instance) {
    // The providers are called on each injection; if the second throws, stateManager is already
    // set.
    injectStateManager(instance, stateManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static void injectStateManager(ObsalioGcmRegistrationService instance, Object stateManager) {
    instance.stateManager = (StateManager) stateManager;
  }

  public static void injectPushManager(ObsalioGcmRegistrationService instance, Object pushManager) {
    instance.pushManager = (PushManager) pushManager;
  }
}
