/*
 * Dagger factory for PushManager: holds one provider per constructor dependency and resolves them
 * only when get is called. Each get asks every provider once and builds a new PushManager from the
 * results; any reuse of a single instance depends on the component's scoping.
 */
package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManager_Factory implements Factory<PushManager> {
    private final Provider<StateManager> stateManagerProvider;

    private final Provider<ActionPerformer> actionPerformerProvider;

    private final Provider<RequestSender> requestSenderProvider;

    private final Provider<InAppMessageProvider> inAppMessageProvider;

    private final Provider<CarouselBuilder> carouselBuilderProvider;

    private final Provider<ImageFetcher> imageFetcherProvider;

    private final Provider<NotificationHelper> notificationHelperProvider;

    public PushManager_Factory(Provider<StateManager> stateManagerProvider, Provider<ActionPerformer> actionPerformerProvider, Provider<RequestSender> requestSenderProvider, Provider<InAppMessageProvider> inAppMessageProvider, Provider<CarouselBuilder> carouselBuilderProvider, Provider<ImageFetcher> imageFetcherProvider, Provider<NotificationHelper> notificationHelperProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.actionPerformerProvider = actionPerformerProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.inAppMessageProvider = inAppMessageProvider;
        this.carouselBuilderProvider = carouselBuilderProvider;
        this.imageFetcherProvider = imageFetcherProvider;
        this.notificationHelperProvider = notificationHelperProvider;
    }

    @Override
    public PushManager get() {
        // Providers are resolved in constructor parameter order, one call each per get.
        return new PushManager(stateManagerProvider.get(), actionPerformerProvider.get(), requestSenderProvider.get(), inAppMessageProvider.get(), carouselBuilderProvider.get(), imageFetcherProvider.get(), notificationHelperProvider.get());
    }

    /**
     * Wraps the seven providers in a new factory without resolving any of them.
     */
    public static PushManager_Factory create(Provider<StateManager> stateManagerProvider, Provider<ActionPerformer> actionPerformerProvider, Provider<RequestSender> requestSenderProvider, Provider<InAppMessageProvider> inAppMessageProvider, Provider<CarouselBuilder> carouselBuilderProvider, Provider<ImageFetcher> imageFetcherProvider, Provider<NotificationHelper> notificationHelperProvider) {
        return new PushManager_Factory(stateManagerProvider, actionPerformerProvider, requestSenderProvider, inAppMessageProvider, carouselBuilderProvider, imageFetcherProvider, notificationHelperProvider);
    }

    /**
     * Builds a PushManager straight from already resolved dependencies typed as Object, casting
     * each to its parameter type; an argument of the wrong type fails here with
     * ClassCastException.
     */
    public static PushManager newInstance(Object stateManager, Object actionPerformer, Object requestSender, Object inAppMessageProvider, Object carouselBuilder, Object imageFetcher, Object notificationHelper) {
        return new PushManager((StateManager) stateManager, (ActionPerformer) actionPerformer, (RequestSender) requestSender, (InAppMessageProvider) inAppMessageProvider, (CarouselBuilder) carouselBuilder, (ImageFetcher) imageFetcher, (NotificationHelper) notificationHelper);
    }
}
