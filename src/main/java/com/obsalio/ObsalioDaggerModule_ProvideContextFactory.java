/*
 * Returns the module's Context on every get(); since it has no dependencies, the factory needs
 * only the module.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObsalioDaggerModule_ProvideContextFactory implements Factory<Context> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideContextFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ObsalioDaggerModule_ProvideContextFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideContextFactory(module);
  }

  /**
   * A null Context from the module makes checkNotNull throw NullPointerException instead of
   * returning it.
   */
  public static Context provideContext(ObsalioDaggerModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
