/*
 * Builds CarouselBuilder values from CarouselPushManager: get() fetches a CarouselPushManager from
 * its provider and runs it through the module's provideCarouselBuilder, which returns it typed as
 * the interface.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideCarouselBuilderFactory implements Factory<CarouselBuilder> {
  private final ObsalioDaggerModule module;

  private final Provider<CarouselPushManager> carouselPushManagerProvider;

  public ObsalioDaggerModule_ProvideCarouselBuilderFactory(ObsalioDaggerModule module,
      Provider<CarouselPushManager> carouselPushManagerProvider) {
    this.module = module;
    this.carouselPushManagerProvider = carouselPushManagerProvider;
  }

  @Override
  public CarouselBuilder get() {
    return provideCarouselBuilder(module, carouselPushManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideCarouselBuilderFactory create(ObsalioDaggerModule module,
      Provider<CarouselPushManager> carouselPushManagerProvider) {
    return new ObsalioDaggerModule_ProvideCarouselBuilderFactory(module, carouselPushManagerProvider);
  }

  /**
   * The argument is cast to CarouselPushManager, so any other type throws ClassCastException; a
   * null result from the module throws NullPointerException with the message shown.
   */
  public static CarouselBuilder provideCarouselBuilder(ObsalioDaggerModule instance,
      Object carouselPushManager) {
    return Preconditions.checkNotNull(instance.provideCarouselBuilder((CarouselPushManager) carouselPushManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
