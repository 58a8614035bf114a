/*
 * Supplies the graph's bindings: the Context given to the constructor, two named Gson instances,
 * and one method per interface that returns its concrete argument unchanged. Every method is
 * @Singleton, so each binding is built once per component and shared by all injection targets.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Binds Obsalio's interfaces to their concrete classes and supplies the Context passed in at
 * construction.
 */
@dagger.Module
public class ObsalioDaggerModule {

    /**
     * Kept for the module's lifetime and returned as the Context binding, so every consumer in the
     * graph gets exactly the Context passed to the constructor.
     */
    private Context context;

    public ObsalioDaggerModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    /**
     * Two bindings share the Gson type, so consumers choose GsonUtil.gson() or
     * GsonUtil.gsonForStorage() by the names "gson" and "gsonForStorage"; this module has no
     * binding for an unnamed Gson.
     */
    @Provides
    @Singleton
    @Named("gson")
    public Gson provideGson() {
        return GsonUtil.gson();
    }

    @Provides
    @Singleton
    @Named("gsonForStorage")
    public Gson provideGsonForStorage() {
        return GsonUtil.gsonForStorage();
    }

    /**
     * The concrete class arrives as a parameter, so the graph constructs it, and the interface
     * binding resolves to that same object.
     */
    @Provides
    @Singleton
    public NetworkAdapter provideVolleyNetworkAdapter(VolleyNetworkAdapter volleyNetworkAdapter) {
        return volleyNetworkAdapter;
    }

    /**
     * The Obsalio singleton itself listens for network responses.
     */
    @Provides
    @Singleton
    public NetworkManager.OnNetworkResponseListener provideNetworkResponseListener(Obsalio obsalio) {
        return obsalio;
    }

    @Provides
    @Singleton
    public NetworkRequester provideNetworkManager(NetworkManager networkManager) {
        return networkManager;
    }

    @Provides
    @Singleton
    public EventSender provideRequestSender(RequestSender requestSender) {
        return requestSender;
    }

    @Provides
    @Singleton
    public PersistenceAdapter providePersistenceAdapter(SQLitePersistenceAdapter sqLitePersistenceAdapter) {
        return sqLitePersistenceAdapter;
    }

    @Provides
    @Singleton
    public Storage provideStorage(SharedPreferencesStorage sharedPreferencesStorage) {
        return sharedPreferencesStorage;
    }


    @Provides
    @Singleton
    public NotificationHelper providesNotificationHelper(ObsalioNotificationHelper obsalioNotificationHelper) {
        return obsalioNotificationHelper;
    }

    @Provides
    @Singleton
    public ImageFetcher providesImageFetcher(PushImageFetcher pushImageFetcher) {
        return pushImageFetcher;
    }

    @Provides
    @Singleton
    public ActionPerformer provideActionPerformer(ActionManager actionManager) {
        return actionManager;
    }

    @Provides
    @Singleton
    public InAppMessageProvider provideInAppMessageProvider(InAppMessageManager inAppMessageManager) {
        return inAppMessageManager;
    }

    @Provides
    @Singleton
    public CarouselBuilder provideCarouselBuilder(CarouselPushManager carouselPushManager) {
        return carouselPushManager;
    }
}
