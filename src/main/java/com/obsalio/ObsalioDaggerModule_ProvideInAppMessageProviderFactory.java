/*
 * Exposes InAppMessageManager as InAppMessageProvider: get() pulls a manager from its provider and
 * hands it to provideInAppMessageProvider, which returns the same object typed as the interface.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideInAppMessageProviderFactory implements Factory<InAppMessageProvider> {
  private final ObsalioDaggerModule module;

  private final Provider<InAppMessageManager> inAppMessageManagerProvider;

  public ObsalioDaggerModule_ProvideInAppMessageProviderFactory(ObsalioDaggerModule module,
      Provider<InAppMessageManager> inAppMessageManagerProvider) {
    this.module = module;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
  }

  @Override
  public InAppMessageProvider get() {
    return provideInAppMessageProvider(module, inAppMessageManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideInAppMessageProviderFactory create(
      ObsalioDaggerModule module,
      Provider<InAppMessageManager> inAppMessageManagerProvider) {
    return new ObsalioDaggerModule_ProvideInAppMessageProviderFactory(module, inAppMessageManagerProvider);
  }

  /**
   * The Object parameter is cast to InAppMessageManager before the module call. A mismatched type
   * throws ClassCastException, and a null return throws NullPointerException through checkNotNull.
   */
  public static InAppMessageProvider provideInAppMessageProvider(ObsalioDaggerModule instance,
      Object inAppMessageManager) {
    return Preconditions.checkNotNull(instance.provideInAppMessageProvider((InAppMessageManager) inAppMessageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
