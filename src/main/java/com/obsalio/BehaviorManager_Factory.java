/*
 * Builds BehaviorManager for Dagger from its two dependencies, a StateManager and a RequestSender.
 * The static create method wraps the providers; each get asks both providers for a value and hands
 * the pair to newInstance, which invokes the constructor.
 */
package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BehaviorManager on every get(); the component's DoubleCheck
 * makes it a
 * singleton.
 */
public final class BehaviorManager_Factory implements Factory<BehaviorManager> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public BehaviorManager_Factory(Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public BehaviorManager get() {
    // No caching here: each call asks the providers anew and builds another BehaviorManager.
    return newInstance(stateManagerProvider.get(), requestSenderProvider.get());
  }

  public static BehaviorManager_Factory create(Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    return new BehaviorManager_Factory(stateManagerProvider, requestSenderProvider);
  }

  /**
   * Takes Object and casts, so passing the wrong type compiles and then throws ClassCastException
   * when it runs.
   */
  public static BehaviorManager newInstance(Object stateManager, Object requestSender) {
    return new BehaviorManager((StateManager) stateManager, (RequestSender) requestSender);
  }
}
