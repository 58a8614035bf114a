/*
 * Supplies the NotificationHelper binding from an ObsalioNotificationHelper. Each get takes an
 * ObsalioNotificationHelper from its provider and hands it to the module's
 * providesNotificationHelper, which returns it as the NotificationHelper type. A null result from
 * the module is refused. The static create and providesNotificationHelper methods let the
 * component build this factory or run the binding without an instance.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing ObsalioNotificationHelper as the NotificationHelper binding.
 */
public final class ObsalioDaggerModule_ProvidesNotificationHelperFactory implements Factory<NotificationHelper> {
  private final ObsalioDaggerModule module;

  private final Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  public ObsalioDaggerModule_ProvidesNotificationHelperFactory(ObsalioDaggerModule module,
      Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider) {
    this.module = module;
    this.obsalioNotificationHelperProvider = obsalioNotificationHelperProvider;
  }

  @Override
  public NotificationHelper get() {
    // Each call asks the provider again, so sharing depends on that provider's scope.
    return providesNotificationHelper(module, obsalioNotificationHelperProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesNotificationHelperFactory create(ObsalioDaggerModule module,
      Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider) {
    return new ObsalioDaggerModule_ProvidesNotificationHelperFactory(module, obsalioNotificationHelperProvider);
  }

  /**
   * Casts the argument to ObsalioNotificationHelper. A null from the module method is rejected.
   */
  public static NotificationHelper providesNotificationHelper(ObsalioDaggerModule instance, Object obsalioNotificationHelper) {
    // The cast fails with ClassCastException if the argument is some other type, and a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNotificationHelper((ObsalioNotificationHelper) obsalioNotificationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
