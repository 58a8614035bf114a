/*
 * Lets Dagger build ActionManager from a StateManager provider and an EventSender provider. create
 * wraps the two providers; get pulls one value from each and passes them to newInstance, which
 * calls the constructor.
 */
package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ActionManager on every get(); the component's DoubleCheck makes
 * it a
 * singleton.
 */
public final class ActionManager_Factory implements Factory<ActionManager> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventSender> eventSenderProvider;

  public ActionManager_Factory(Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public ActionManager get() {
    // Both providers are asked again on every call, so what is shared depends on how they are
    // scoped.
    return newInstance(stateManagerProvider.get(), eventSenderProvider.get());
  }

  public static ActionManager_Factory create(Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    return new ActionManager_Factory(stateManagerProvider, eventSenderProvider);
  }

  /**
   * Parameters are Object and cast, so an argument of the wrong type fails with ClassCastException
   * at run time, not at compile time.
   */
  public static ActionManager newInstance(Object stateManager, Object eventSender) {
    return new ActionManager((StateManager) stateManager, (EventSender) eventSender);
  }
}
