/*
 * Supplies the Storage binding. get() takes a SharedPreferencesStorage from its provider, passes
 * it to the module's provideStorage and returns what the module gives back, once it is checked for
 * null.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing SharedPreferencesStorage as the Storage binding.
 */
public final class ObsalioDaggerModule_ProvideStorageFactory implements Factory<Storage> {
  private final ObsalioDaggerModule module;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public ObsalioDaggerModule_ProvideStorageFactory(ObsalioDaggerModule module,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.module = module;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public Storage get() {
    // The provider is asked on each call, so this factory adds no caching of its own.
    return provideStorage(module, sharedPreferencesStorageProvider.get());
  }

  public static ObsalioDaggerModule_ProvideStorageFactory create(ObsalioDaggerModule module,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    // Only the module and the provider are stored here, so no storage object exists before the
    // first get().
    return new ObsalioDaggerModule_ProvideStorageFactory(module, sharedPreferencesStorageProvider);
  }

  /**
   * Casts the argument to SharedPreferencesStorage. A null from the module method is rejected.
   */
  public static Storage provideStorage(ObsalioDaggerModule instance, Object sharedPreferencesStorage) {
    // The argument is cast from Object, so a wrong type throws ClassCastException. A null from
    // provideStorage stops with NullPointerException instead of becoming the binding.
    return Preconditions.checkNotNull(instance.provideStorage((SharedPreferencesStorage) sharedPreferencesStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
