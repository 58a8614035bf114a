package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new Obsalio from the provided Context on every get().
 */
public final class Obsalio_Factory implements Factory<Obsalio> {
  private final Provider<Context> contextProvider;

  public Obsalio_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Obsalio get() {
    return newInstance(contextProvider.get());
  }

  public static Obsalio_Factory create(Provider<Context> contextProvider) {
    return new Obsalio_Factory(contextProvider);
  }

  public static Obsalio newInstance(Context context) {
    return new Obsalio(context);
  }
}
