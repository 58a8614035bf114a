/*
 * Sets the StateManager and RequestSender fields of ObsalioActivityWebViewPopup. injectMembers
 * asks each provider for a value and passes it to a static setter, which casts it and assigns the
 * public field directly.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioActivityWebViewPopup (StateManager
 * and RequestSender) from their providers.
 */
public final class ObsalioActivityWebViewPopup_MembersInjector implements MembersInjector<ObsalioActivityWebViewPopup> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioActivityWebViewPopup_MembersInjector(
      Provider<StateManager> stateManagerProvider,
      Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  public static MembersInjector<ObsalioActivityWebViewPopup> create(
      Provider<StateManager> stateManagerProvider,
      Provider<RequestSender> requestSenderProvider) {
    return new ObsalioActivityWebViewPopup_MembersInjector(stateManagerProvider, requestSenderProvider);
  }

  /**
   * Both providers are read on every call, so injecting the same activity twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(ObsalioActivityWebViewPopup instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
  }

  /**
   * The cast from Object throws ClassCastException on a wrong type, and a null is stored
   * unchanged.
   */
  public static void injectStateManager(ObsalioActivityWebViewPopup instance, Object stateManager) {
    instance.stateManager = (StateManager) stateManager;
  }

  /**
   * The same cast and assignment as injectStateManager, for the RequestSender field.
   */
  public static void injectRequestSender(ObsalioActivityWebViewPopup instance, Object requestSender) {
    instance.requestSender = (RequestSender) requestSender;
  }
}
