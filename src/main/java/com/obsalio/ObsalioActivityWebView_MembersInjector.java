/*
 * Sets the two public @Inject fields of ObsalioActivityWebView, which its progress callback reads.
 * injectMembers reads each provider once per call and passes the value to a static setter that
 * casts and assigns it.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioActivityWebView (StateManager and
 * RequestSender) from their providers.
 */
public final class ObsalioActivityWebView_MembersInjector implements MembersInjector<ObsalioActivityWebView> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioActivityWebView_MembersInjector(
      Provider<StateManager> stateManagerProvider,
      Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  public static MembersInjector<ObsalioActivityWebView> create(
      Provider<StateManager> stateManagerProvider,
      Provider<RequestSender> requestSenderProvider) {
    return new ObsalioActivityWebView_MembersInjector(stateManagerProvider, requestSenderProvider);
  }

  /**
   * The providers are asked again on every call, so repeating injection overwrites both fields
   * with fresh provider results.
   */
  @Override
  public void injectMembers(ObsalioActivityWebView instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
  }

  /**
   * The parameter is typed Object and cast here. A wrong type throws ClassCastException, and a
   * null passes the cast and is stored.
   */
  public static void injectStateManager(ObsalioActivityWebView instance, Object stateManager) {
    instance.stateManager = (StateManager) stateManager;
  }

  public static void injectRequestSender(ObsalioActivityWebView instance, Object requestSender) {
    instance.requestSender = (RequestSender) requestSender;
  }
}
