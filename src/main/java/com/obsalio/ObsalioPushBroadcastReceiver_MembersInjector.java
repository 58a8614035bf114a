/*
 * Fills the three @Inject fields of ObsalioPushBroadcastReceiver for the component. injectMembers
 * takes one object from each provider and stores it through a static inject method, in the order
 * push manager, carousel builder, notification helper. The static methods accept Object and cast
 * it, so a value of the wrong type throws ClassCastException when it is assigned.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets the @Inject fields of ObsalioPushBroadcastReceiver (PushManager
 * and CarouselBuilder and NotificationHelper) from their providers.
 */
public final class ObsalioPushBroadcastReceiver_MembersInjector implements MembersInjector<ObsalioPushBroadcastReceiver> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<CarouselBuilder> carouselBuilderProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public ObsalioPushBroadcastReceiver_MembersInjector(
      Provider<PushManager> pushManagerProvider,
      Provider<CarouselBuilder> carouselBuilderProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.carouselBuilderProvider = carouselBuilderProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<ObsalioPushBroadcastReceiver> create(
      Provider<PushManager> pushManagerProvider,
      Provider<CarouselBuilder> carouselBuilderProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new ObsalioPushBroadcastReceiver_MembersInjector(pushManagerProvider, carouselBuilderProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(ObsalioPushBroadcastReceiver instance) {
    // Each provider is called once per injection, in this order; if a later one throws, the fields
    // before it are already set.
    injectPushManager(instance, pushManagerProvider.get());
    injectCarouselBuilder(instance, carouselBuilderProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectPushManager(ObsalioPushBroadcastReceiver instance, Object pushManager) {
    instance.pushManager = (PushManager) pushManager;
  }

  public static void injectCarouselBuilder(ObsalioPushBroadcastReceiver instance, Object carouselBuilder) {
    instance.carouselBuilder = (CarouselBuilder) carouselBuilder;
  }

  public static void injectNotificationHelper(ObsalioPushBroadcastReceiver instance, Object notificationHelper) {
    // The field is typed as the NotificationHelper interface;
    // ObsalioDaggerModule_ProvidesNotificationHelperFactory supplies an ObsalioNotificationHelper
    // for that binding.
    instance.notificationHelper = (NotificationHelper) notificationHelper;
  }
}
