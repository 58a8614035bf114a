/*
 * Creates InAppMessageManager objects from five providers, reading each provider only when get()
 * is called. Every get() builds a new manager; the component wraps this factory in DoubleCheck, so
 * there it runs once. newInstance builds one directly from plain values.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessageManager_Factory implements Factory<InAppMessageManager> {
  private final Provider<ActionPerformer> actionPerformerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<Gson> gsonProvider;

  public InAppMessageManager_Factory(
      Provider<ActionPerformer> actionPerformerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<Gson> gsonProvider) {
    this.actionPerformerProvider = actionPerformerProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InAppMessageManager get() {
    // Dependencies are fetched in constructor order; each provider decides whether it returns a
    // shared or a new object.
    return new InAppMessageManager(
        actionPerformerProvider.get(), requestSenderProvider.get(), stateManagerProvider.get(), imageFetcherProvider.get(), gsonProvider.get());
  }

  public static InAppMessageManager_Factory create(
      Provider<ActionPerformer> actionPerformerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<Gson> gsonProvider) {
    return new InAppMessageManager_Factory(
        actionPerformerProvider, requestSenderProvider, stateManagerProvider, imageFetcherProvider, gsonProvider);
  }

  /** Proxies {@link InAppMessageManager#InAppMessageManager(ActionPerformer, RequestSender, StateManager, ImageFetcher, Gson)}. */
  public static InAppMessageManager newInstance(
      Object actionPerformer, Object requestSender, Object stateManager, Object imageFetcher, Gson gson) {
    // The four Object arguments are cast to their real types, so passing the wrong kind of object
    // throws ClassCastException here.
    return new InAppMessageManager((ActionPerformer) actionPerformer, (RequestSender) requestSender, (StateManager) stateManager, (ImageFetcher) imageFetcher, gson);
  }
}
