/*
 * Builds RequestSender instances for Dagger's Factory contract. Each get() call pulls a
 * StateManager and a NetworkRequester from their providers, so each call yields a new sender with
 * whatever those providers return.
 */
package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSender_Factory implements Factory<RequestSender> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<NetworkRequester> networkRequesterProvider;

  public RequestSender_Factory(Provider<StateManager> stateManagerProvider,
      Provider<NetworkRequester> networkRequesterProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.networkRequesterProvider = networkRequesterProvider;
  }

  @Override
  public RequestSender get() {
    return new RequestSender(stateManagerProvider.get(), networkRequesterProvider.get());
  }

  public static RequestSender_Factory create(Provider<StateManager> stateManagerProvider,
      Provider<NetworkRequester> networkRequesterProvider) {
    return new RequestSender_Factory(stateManagerProvider, networkRequesterProvider);
  }

  /**
   * Takes untyped arguments and casts them, so passing anything other than a StateManager and a
   * NetworkRequester fails with ClassCastException at runtime.
   */
  public static RequestSender newInstance(Object stateManager, Object networkRequester) {
    return new RequestSender((StateManager) stateManager, (NetworkRequester) networkRequester);
  }
}
