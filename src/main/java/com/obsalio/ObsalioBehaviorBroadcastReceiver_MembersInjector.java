/*
 * Gives ObsalioBehaviorBroadcastReceiver its one injected field. injectMembers asks the
 * BehaviorManager provider for a value and hands it to a static setter that casts it and assigns
 * the public field.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioBehaviorBroadcastReceiver
 * (BehaviorManager) from their providers.
 */
public final class ObsalioBehaviorBroadcastReceiver_MembersInjector implements MembersInjector<ObsalioBehaviorBroadcastReceiver> {
  private final Provider<BehaviorManager> behaviorManagerProvider;

  public ObsalioBehaviorBroadcastReceiver_MembersInjector(
      Provider<BehaviorManager> behaviorManagerProvider) {
    this.behaviorManagerProvider = behaviorManagerProvider;
  }

  public static MembersInjector<ObsalioBehaviorBroadcastReceiver> create(
      Provider<BehaviorManager> behaviorManagerProvider) {
    return new ObsalioBehaviorBroadcastReceiver_MembersInjector(behaviorManagerProvider);
  }

  /**
   * The provider is read on each call, so a second injection replaces the earlier BehaviorManager.
   */
  @Override
  public void injectMembers(ObsalioBehaviorBroadcastReceiver instance) {
    injectBehaviorManager(instance, behaviorManagerProvider.get());
  }

  /**
   * The cast from Object throws ClassCastException for another type, and a null is stored
   * unchanged.
   */
  public static void injectBehaviorManager(ObsalioBehaviorBroadcastReceiver instance, Object behaviorManager) {
    instance.behaviorManager = (BehaviorManager) behaviorManager;
  }
}
