/*
 * Fills the StateManager and RequestSender fields that the full-screen web activity inherits from
 * ObsalioActivityWebView. injectMembers reads each provider and hands the value to a static
 * setter, which casts it and writes the field.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioActivityWebViewFullScreen
 * (StateManager and RequestSender) from their providers.
 */
public final class ObsalioActivityWebViewFullScreen_MembersInjector implements MembersInjector<ObsalioActivityWebViewFullScreen> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioActivityWebViewFullScreen_MembersInjector(
      Provider<StateManager> stateManagerProvider,
      Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  public static MembersInjector<ObsalioActivityWebViewFullScreen> create(
      Provider<StateManager> stateManagerProvider,
      Provider<RequestSender> requestSenderProvider) {
    return new ObsalioActivityWebViewFullScreen_MembersInjector(stateManagerProvider, requestSenderProvider);
  }

  /**
   * StateManager is set before RequestSender. Each call reads both providers again and overwrites
   * any values already there.
   */
  @Override
  public void injectMembers(ObsalioActivityWebViewFullScreen instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
  }

  /**
   * The parameter is cast from Object. A value of another type throws ClassCastException, and a
   * null is stored as it is.
   */
  public static void injectStateManager(ObsalioActivityWebViewFullScreen instance, Object stateManager) {
    instance.stateManager = (StateManager) stateManager;
  }

  public static void injectRequestSender(ObsalioActivityWebViewFullScreen instance, Object requestSender) {
    instance.requestSender = (RequestSender) requestSender;
  }
}
