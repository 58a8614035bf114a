/*
 * Supplies VolleyNetworkAdapter instances for Dagger's Factory contract from a Context provider,
 * constructing a new adapter on each get() call. newInstance builds one from a given Context
 * without a provider.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyNetworkAdapter_Factory implements Factory<VolleyNetworkAdapter> {
  private final Provider<Context> contextProvider;

  public VolleyNetworkAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VolleyNetworkAdapter get() {
    return new VolleyNetworkAdapter(contextProvider.get());
  }

  public static VolleyNetworkAdapter_Factory create(Provider<Context> contextProvider) {
    return new VolleyNetworkAdapter_Factory(contextProvider);
  }

  public static VolleyNetworkAdapter newInstance(Context context) {
    return new VolleyNetworkAdapter(context);
  }
}
