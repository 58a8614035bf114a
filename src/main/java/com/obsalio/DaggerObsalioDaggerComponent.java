/*
 * Builds and holds the object graph for the SDK: initialize wires one provider per type, then
 * accessors hand out instances and inject methods fill fields of services, receivers and
 * activities. Each provider is wrapped by Dagger's DoubleCheck, so within one component every type
 * is created at most once, on its first get(), and then shared. Interface types such as Storage,
 * NetworkRequester or EventSender come from module methods that take the provider of a concrete
 * class, so each binding has two fields: the concrete one and the module's one. A component can
 * only be made through Builder, which requires an ObsalioDaggerModule.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerObsalioDaggerComponent implements ObsalioDaggerComponent {
  /**
   * Supplies the Context that the module provides; most concrete classes below take it, so it is
   * created first in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<InAppMessageManager> inAppMessageManagerProvider;

  private Provider<NetworkManager.OnNetworkResponseListener> provideNetworkResponseListenerProvider;

  private Provider<Obsalio> obsalioProvider;

  private Provider<NetworkRequester> provideNetworkManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<EventSender> provideRequestSenderProvider;

  private Provider<RequestSender> requestSenderProvider;

  private Provider<Storage> provideStorageProvider;

  private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  /**
   * A second Gson, separate from provideGsonProvider, that only the SQLite persistence adapter
   * receives.
   */
  private Provider<Gson> provideGsonForStorageProvider;

  private Provider<PersistenceAdapter> providePersistenceAdapterProvider;

  private Provider<SQLitePersistenceAdapter> sQLitePersistenceAdapterProvider;

  private Provider<NetworkAdapter> provideVolleyNetworkAdapterProvider;

  private Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  private Provider<StateManager> stateManagerProvider;

  private Provider<ActionPerformer> provideActionPerformerProvider;

  private Provider<ActionManager> actionManagerProvider;

  private Provider<ImageFetcher> providesImageFetcherProvider;

  private Provider<PushImageFetcher> pushImageFetcherProvider;

  private Provider<InAppMessageProvider> provideInAppMessageProvider;

  private Provider<NotificationHelper> providesNotificationHelperProvider;

  private Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  private Provider<CarouselBuilder> provideCarouselBuilderProvider;

  private Provider<CarouselPushManager> carouselPushManagerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<BehaviorManager> behaviorManagerProvider;

  /**
   * Private, so Builder.build is the only way in, and it has already checked that the module is
   * set.
   */
  private DaggerObsalioDaggerComponent(ObsalioDaggerModule obsalioDaggerModuleParam) {

    initialize(obsalioDaggerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory is handed the current value of the provider fields it depends
   * on, so a field read before it is assigned would be passed as null and fail only when that
   * provider's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ObsalioDaggerModule obsalioDaggerModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideContextFactory.create(obsalioDaggerModuleParam));
    // SharedPreferences storage needs only the context, and the module exposes it as the Storage
    // binding on the next line.
    this.sharedPreferencesStorageProvider = DoubleCheck.provider(SharedPreferencesStorage_Factory.create(provideContextProvider));
    this.provideStorageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideStorageFactory.create(obsalioDaggerModuleParam, sharedPreferencesStorageProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(ObsalioDaggerModule_ProvideGsonFactory.create(obsalioDaggerModuleParam));
    // StateManager is read by most later bindings, so it is built early from the context, the
    // Storage binding and the general Gson.
    this.stateManagerProvider = DoubleCheck.provider(StateManager_Factory.create(provideContextProvider, provideStorageProvider, provideGsonProvider));

    this.provideGsonForStorageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideGsonForStorageFactory.create(obsalioDaggerModuleParam));
    this.sQLitePersistenceAdapterProvider = DoubleCheck.provider(SQLitePersistenceAdapter_Factory.create(provideContextProvider, provideGsonForStorageProvider));
    // The module turns the SQLite adapter into the PersistenceAdapter binding that NetworkManager
    // takes.
    this.providePersistenceAdapterProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(obsalioDaggerModuleParam, sQLitePersistenceAdapterProvider));

    this.volleyNetworkAdapterProvider = DoubleCheck.provider(VolleyNetworkAdapter_Factory.create(provideContextProvider));
    this.provideVolleyNetworkAdapterProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(obsalioDaggerModuleParam, volleyNetworkAdapterProvider));

    // Obsalio has to exist before the response listener, which the module builds from it.
    this.obsalioProvider = DoubleCheck.provider(Obsalio_Factory.create(provideContextProvider));
    this.provideNetworkResponseListenerProvider =
        DoubleCheck.provider(ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(obsalioDaggerModuleParam, obsalioProvider));

    // NetworkManager receives the interface bindings (persistence, network adapter, response
    // listener) rather than the concrete adapter providers, plus the shared state and Gson.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(providePersistenceAdapterProvider, provideVolleyNetworkAdapterProvider, stateManagerProvider, provideGsonProvider, provideNetworkResponseListenerProvider));
    // The NetworkRequester binding, built by the module from the concrete NetworkManager, is what
    // RequestSender is given on the next line.
    this.provideNetworkManagerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideNetworkManagerFactory.create(obsalioDaggerModuleParam, networkManagerProvider));

    this.requestSenderProvider = DoubleCheck.provider(RequestSender_Factory.create(stateManagerProvider, provideNetworkManagerProvider));

    // Exposes the same RequestSender behind the EventSender type; ActionManager and
    // LocationManager take this binding, while InAppMessageManager, PushManager and
    // BehaviorManager take the concrete requestSenderProvider.
    this.provideRequestSenderProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideRequestSenderFactory.create(obsalioDaggerModuleParam, requestSenderProvider ));

    this.actionManagerProvider = DoubleCheck.provider(ActionManager_Factory.create(stateManagerProvider, provideRequestSenderProvider));

    // The ActionPerformer binding is made from ActionManager, so the action manager must be wired
    // before the in-app and push managers that need an ActionPerformer.
    this.provideActionPerformerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideActionPerformerFactory.create(obsalioDaggerModuleParam, actionManagerProvider));

    this.pushImageFetcherProvider = DoubleCheck.provider(PushImageFetcher_Factory.create(provideContextProvider));
    this.providesImageFetcherProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesImageFetcherFactory.create(obsalioDaggerModuleParam, pushImageFetcherProvider));

    // InAppMessageManager needs the ActionPerformer binding and the image fetcher binding, both
    // assigned above.
    this.inAppMessageManagerProvider = DoubleCheck.provider(InAppMessageManager_Factory.create(provideActionPerformerProvider, requestSenderProvider, stateManagerProvider, providesImageFetcherProvider, provideGsonProvider));
    this.provideInAppMessageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(obsalioDaggerModuleParam, inAppMessageManagerProvider));

    // The notification helper builds its own Gson-backed state access from the context,
    // StateManager and general Gson, and the module exposes it as NotificationHelper next.
    this.obsalioNotificationHelperProvider = DoubleCheck.provider(ObsalioNotificationHelper_Factory.create(provideContextProvider, stateManagerProvider, provideGsonProvider));

    this.providesNotificationHelperProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(obsalioDaggerModuleParam, obsalioNotificationHelperProvider));

    // The carousel manager takes the NotificationHelper binding, which is why that binding is
    // assigned just before it.
    this.carouselPushManagerProvider = DoubleCheck.provider(CarouselPushManager_Factory.create(provideContextProvider, providesNotificationHelperProvider));

    this.provideCarouselBuilderProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideCarouselBuilderFactory.create(obsalioDaggerModuleParam, carouselPushManagerProvider));

    // PushManager is last among the push types because it needs seven bindings, each assigned
    // above: state, actions, requests, in-app messages, carousel, images and notifications.
    this.pushManagerProvider =DoubleCheck.provider(PushManager_Factory.create(stateManagerProvider, provideActionPerformerProvider, requestSenderProvider, provideInAppMessageProvider,provideCarouselBuilderProvider,providesImageFetcherProvider,providesNotificationHelperProvider));

    // LocationManager takes the EventSender binding, not the concrete RequestSender.
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));

    this.behaviorManagerProvider = DoubleCheck.provider(BehaviorManager_Factory.create(stateManagerProvider, requestSenderProvider));
  }

  /**
   * Each accessor calls get() on a cached provider: the first call builds the instance and
   * everything it depends on, later calls return that same instance.
   */
  @Override
  public BehaviorManager behaviorManager() {
    return behaviorManagerProvider.get();
  }

  @Override
  public ActionManager actionManager() {
    return actionManagerProvider.get();
  }

  @Override
  public Obsalio obsalio() {
    // Returns the same Obsalio instance from which the network response listener was built.
    return obsalioProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public InAppMessageManager inAppMessageManager() {
    return inAppMessageManagerProvider.get();
  }

  @Override
  public StateManager stateManager() {
    return stateManagerProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public RequestSender requestSender() {
    return requestSenderProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return pushManagerProvider.get();
  }

  /**
   * Each inject overload forwards to a private helper that sets the target's fields; the helper's
   * return value is discarded here.
   */
  @Override
  public void inject(ObsalioGcmRegistrationService obsalioGcmRegistrationService) {
    injectObsalioGcmRegistrationService(obsalioGcmRegistrationService);
  }

  @Override
  public void inject(ObsalioGcmRegistrationJobService obsalioGcmRegistrationJobService) {
    injectObsalioGcmRegistrationJobService(obsalioGcmRegistrationJobService);
  }

  @Override
  public void inject(ObsalioFirebaseService obsalioFirebaseService) {
    injectObsalioFirebaseService(obsalioFirebaseService);
  }

  @Override
  public void inject(ObsalioGeofenceService obsalioGeofenceService) {
    injectObsalioGeofenceService(obsalioGeofenceService);
  }

  @Override
  public void inject(ObsalioGeofenceReceiver obsalioGeofenceReceiver) {
    injectObsalioGeofenceReceiver(obsalioGeofenceReceiver);
  }

  @Override
  public void inject(ObsalioPushBroadcastReceiver obsalioPushBroadcastReceiver) {
    injectObsalioPushBroadcastReceiver(obsalioPushBroadcastReceiver);
  }

  @Override
  public void inject(ObsalioReceiverLocationMode obsalioReceiverLocationMode) {
    injectObsalioReceiverLocationMode(obsalioReceiverLocationMode);
  }

  @Override
  public void inject(ObsalioReceiverLocationProvider obsalioReceiverLocationProvider) {
    injectObsalioReceiverLocationProvider(obsalioReceiverLocationProvider);
  }

  @Override
  public void inject(ObsalioBootReceiver obsalioBootReceiver) {
    injectObsalioBootReceiver(obsalioBootReceiver);
  }

  @Override
  public void inject(ObsalioActivityWebView obsalioActivityWebView) {
    injectObsalioActivityWebView(obsalioActivityWebView);
  }

  @Override
  public void inject(ObsalioActivityWebViewPopup obsalioActivityWebViewPopup) {
    injectObsalioActivityWebViewPopup(obsalioActivityWebViewPopup);
  }

  @Override
  public void inject(ObsalioActivityWebViewFullScreen obsalioActivityWebViewFullScreen) {
    injectObsalioActivityWebViewFullScreen(obsalioActivityWebViewFullScreen);
  }

  @Override
  public void inject(ObsalioBehaviorBroadcastReceiver obsalioBehaviorBroadcastReceiver) {
    injectObsalioBehaviorBroadcastReceiver(obsalioBehaviorBroadcastReceiver);
  }

  @Override
  public void inject(
      ObsalioInAppMessageBroadcastReceiver obsalioInAppMessageBroadcastReceiver) {
  }

  /**
   * Sets fields through the MembersInjector's static methods; the injected StateManager and
   * RequestSender are the component's shared instances.
   */
  private ObsalioActivityWebView injectObsalioActivityWebView(
      ObsalioActivityWebView instance) {
    ObsalioActivityWebView_MembersInjector.injectStateManager(instance,stateManagerProvider.get());
    ObsalioActivityWebView_MembersInjector.injectRequestSender(instance,requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewFullScreen injectObsalioActivityWebViewFullScreen(
      ObsalioActivityWebViewFullScreen instance) {
    ObsalioActivityWebViewFullScreen_MembersInjector.injectStateManager(instance,stateManagerProvider.get());
    ObsalioActivityWebViewFullScreen_MembersInjector.injectRequestSender(instance,requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewPopup injectObsalioActivityWebViewPopup(
      ObsalioActivityWebViewPopup instance) {
    ObsalioActivityWebViewPopup_MembersInjector.injectStateManager(instance,stateManagerProvider.get());
    ObsalioActivityWebViewPopup_MembersInjector.injectRequestSender(instance,requestSenderProvider.get());
    return instance;
  }

  private ObsalioBehaviorBroadcastReceiver injectObsalioBehaviorBroadcastReceiver(
      ObsalioBehaviorBroadcastReceiver instance) {
    ObsalioBehaviorBroadcastReceiver_MembersInjector.injectBehaviorManager(instance,behaviorManagerProvider.get());
    return instance;
  }

  /**
   * Boot receiver, location-mode and location-provider receivers, geofence receiver and geofence
   * service all get only the shared LocationManager.
   */
  private ObsalioBootReceiver injectObsalioBootReceiver(ObsalioBootReceiver instance) {
    ObsalioBootReceiver_MembersInjector.injectLocationManager(instance,locationManagerProvider.get());
    return instance;
  }

  private ObsalioPushBroadcastReceiver injectObsalioPushBroadcastReceiver(
      ObsalioPushBroadcastReceiver instance) {
    // The push receiver gets three shared instances: PushManager, and the carousel and
    // notification bindings that PushManager itself was built with.
    ObsalioPushBroadcastReceiver_MembersInjector.injectPushManager(instance,pushManagerProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectCarouselBuilder(instance,provideCarouselBuilderProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectNotificationHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationMode injectObsalioReceiverLocationMode(
      ObsalioReceiverLocationMode instance) {
    ObsalioReceiverLocationMode_MembersInjector.injectLocationManager(instance,locationManagerProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationProvider injectObsalioReceiverLocationProvider(
      ObsalioReceiverLocationProvider instance) {
    ObsalioReceiverLocationProvider_MembersInjector.injectLocationManager(instance,locationManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceReceiver injectObsalioGeofenceReceiver(ObsalioGeofenceReceiver instance) {
    ObsalioGeofenceReceiver_MembersInjector.injectLocationManager(instance,locationManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceService injectObsalioGeofenceService(ObsalioGeofenceService instance) {
    ObsalioGeofenceService_MembersInjector.injectLocationManager(instance,locationManagerProvider.get());
    return instance;
  }

  /**
   * Both registration services and the Firebase service get the same pair, StateManager and
   * PushManager.
   */
  private ObsalioGcmRegistrationService injectObsalioGcmRegistrationService(
      ObsalioGcmRegistrationService instance) {
    ObsalioGcmRegistrationService_MembersInjector.injectStateManager(instance,stateManagerProvider.get());
    ObsalioGcmRegistrationService_MembersInjector.injectPushManager(instance,pushManagerProvider.get());
    return instance;
  }

  private ObsalioGcmRegistrationJobService injectObsalioGcmRegistrationJobService(
      ObsalioGcmRegistrationJobService instance) {
    ObsalioGcmRegistrationJobService_MembersInjector.injectStateManager(instance,stateManagerProvider.get());
    ObsalioGcmRegistrationJobService_MembersInjector.injectPushManager(instance,pushManagerProvider.get());
    return instance;
  }

  private ObsalioFirebaseService injectObsalioFirebaseService(ObsalioFirebaseService instance) {
    ObsalioFirebaseService_MembersInjector.injectPushManager(instance,pushManagerProvider.get());
    ObsalioFirebaseService_MembersInjector.injectStateManager(instance,stateManagerProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component can be created.
   */
  public static final class Builder {
    private ObsalioDaggerModule obsalioDaggerModule;

    private Builder() {
    }

    public Builder obsalioDaggerModule(ObsalioDaggerModule obsalioDaggerModule) {
      // checkNotNull throws at once on a null module, so build never sees a null that was passed
      // in explicitly.
      this.obsalioDaggerModule = Preconditions.checkNotNull(obsalioDaggerModule);
      return this;
    }

    /**
     * Throws if obsalioDaggerModule(...) was never called.
     */
    public ObsalioDaggerComponent build() {
      // Uses the module class only to name what is missing in the failure message.
      Preconditions.checkBuilderRequirement(obsalioDaggerModule, ObsalioDaggerModule.class);
      return new DaggerObsalioDaggerComponent(obsalioDaggerModule);
    }
  }
}
