/*
 * Supplies PushImageFetcher objects for dependency injection. On each get(), it takes a Context
 * from its provider and passes it to the constructor. create builds the factory, and newInstance
 * builds a fetcher directly.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushImageFetcher_Factory implements Factory<PushImageFetcher> {
  private final Provider<Context> contextProvider;

  public PushImageFetcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PushImageFetcher_Factory create(Provider<Context> contextProvider) {
    return new PushImageFetcher_Factory(contextProvider);
  }

  public static PushImageFetcher newInstance(Context context) {
    return new PushImageFetcher(context);
  }

  @Override
  public PushImageFetcher get() {
    return newInstance(contextProvider.get());
  }
}
