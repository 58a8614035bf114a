/*
 * Produces the Gson bound as "gson" by calling provideGson on the module, which returns
 * GsonUtil.gson().
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObsalioDaggerModule_ProvideGsonFactory implements Factory<Gson> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideGsonFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ObsalioDaggerModule_ProvideGsonFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideGsonFactory(module);
  }

  /**
   * checkNotNull turns a null Gson into a NullPointerException.
   */
  public static Gson provideGson(ObsalioDaggerModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
