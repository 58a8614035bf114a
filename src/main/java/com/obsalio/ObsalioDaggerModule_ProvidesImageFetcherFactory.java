/*
 * Supplies the ImageFetcher binding from a PushImageFetcher. Each get pulls a PushImageFetcher
 * from the provider and passes it through the module's providesImageFetcher, whose result must not
 * be null. The static create and providesImageFetcher methods let the component build this factory
 * or run the binding directly.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing PushImageFetcher as the ImageFetcher binding.
 */
public final class ObsalioDaggerModule_ProvidesImageFetcherFactory implements Factory<ImageFetcher> {
  private final ObsalioDaggerModule module;

  private final Provider<PushImageFetcher> pushImageFetcherProvider;

  public ObsalioDaggerModule_ProvidesImageFetcherFactory(ObsalioDaggerModule module,
      Provider<PushImageFetcher> pushImageFetcherProvider) {
    this.module = module;
    this.pushImageFetcherProvider = pushImageFetcherProvider;
  }

  @Override
  public ImageFetcher get() {
    // The provider is asked again on each get, so whether callers share one fetcher is decided by
    // that provider's scope, not here.
    return providesImageFetcher(module, pushImageFetcherProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesImageFetcherFactory create(ObsalioDaggerModule module,
      Provider<PushImageFetcher> pushImageFetcherProvider) {
    return new ObsalioDaggerModule_ProvidesImageFetcherFactory(module, pushImageFetcherProvider);
  }

  /**
   * Casts the argument to PushImageFetcher. A null from the module method is rejected.
   */
  public static ImageFetcher providesImageFetcher(ObsalioDaggerModule instance, Object pushImageFetcher) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesImageFetcher((PushImageFetcher) pushImageFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
