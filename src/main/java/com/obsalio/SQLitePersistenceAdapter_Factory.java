/*
 * Supplies SQLitePersistenceAdapter instances for Dagger's Factory contract from a Context
 * provider and a Gson provider. Each get() constructs a new adapter, which opens its database and
 * starts its own executor.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SQLitePersistenceAdapter_Factory implements Factory<SQLitePersistenceAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SQLitePersistenceAdapter_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SQLitePersistenceAdapter get() {
    return new SQLitePersistenceAdapter(contextProvider.get(), gsonProvider.get());
  }

  public static SQLitePersistenceAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SQLitePersistenceAdapter_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds an adapter directly from the given values, bypassing the providers.
   */
  public static SQLitePersistenceAdapter newInstance(Context context, Gson gson) {
    return new SQLitePersistenceAdapter(context, gson);
  }
}
