/*
 * Produces the "gsonForStorage" Gson through the module's provideGsonForStorage, which returns
 * GsonUtil.gsonForStorage(); as a separate factory, it keeps this binding apart from the "gson"
 * one.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObsalioDaggerModule_ProvideGsonForStorageFactory implements Factory<Gson> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideGsonForStorageFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonForStorage(module);
  }

  public static ObsalioDaggerModule_ProvideGsonForStorageFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideGsonForStorageFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message shown rather than being
   * returned.
   */
  public static Gson provideGsonForStorage(ObsalioDaggerModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonForStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
