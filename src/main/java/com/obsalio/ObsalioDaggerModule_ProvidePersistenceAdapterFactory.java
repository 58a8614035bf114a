/*
 * Binds PersistenceAdapter to SQLitePersistenceAdapter: get() takes an adapter from its provider
 * and passes it through providePersistenceAdapter, which returns it unchanged as the interface.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidePersistenceAdapterFactory implements Factory<PersistenceAdapter> {
  private final ObsalioDaggerModule module;

  /**
   * Supplies the concrete SQLite adapter; get() asks it for an instance on every call.
   */
  private final Provider<SQLitePersistenceAdapter> sqLitePersistenceAdapterProvider;

  public ObsalioDaggerModule_ProvidePersistenceAdapterFactory(ObsalioDaggerModule module,
      Provider<SQLitePersistenceAdapter> sqLitePersistenceAdapterProvider) {
    this.module = module;
    this.sqLitePersistenceAdapterProvider = sqLitePersistenceAdapterProvider;
  }

  @Override
  public PersistenceAdapter get() {
    return providePersistenceAdapter(module, sqLitePersistenceAdapterProvider.get());
  }

  public static ObsalioDaggerModule_ProvidePersistenceAdapterFactory create(
      ObsalioDaggerModule module,
      Provider<SQLitePersistenceAdapter> sqLitePersistenceAdapterProvider) {
    return new ObsalioDaggerModule_ProvidePersistenceAdapterFactory(module, sqLitePersistenceAdapterProvider);
  }

  /**
   * Casts the Object argument to SQLitePersistenceAdapter; a null from the module makes
   * checkNotNull throw NullPointerException.
   */
  public static PersistenceAdapter providePersistenceAdapter(ObsalioDaggerModule instance,
      Object sqLitePersistenceAdapter) {
    return Preconditions.checkNotNull(instance.providePersistenceAdapter((SQLitePersistenceAdapter) sqLitePersistenceAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
