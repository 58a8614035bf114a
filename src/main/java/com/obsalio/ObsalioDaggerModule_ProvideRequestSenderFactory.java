/*
 * Supplies the EventSender binding. get() takes a RequestSender from its provider, passes it
 * through the module's provideRequestSender and returns the result after a null check.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing RequestSender as the EventSender binding.
 */
public final class ObsalioDaggerModule_ProvideRequestSenderFactory implements Factory<EventSender> {
  private final ObsalioDaggerModule module;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioDaggerModule_ProvideRequestSenderFactory(ObsalioDaggerModule module,
      Provider<RequestSender> requestSenderProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public EventSender get() {
    // The provider is read on every get(), so how often a new RequestSender is made depends on
    // that provider.
    return provideRequestSender(module, requestSenderProvider.get());
  }

  /**
   * create only stores the module and the provider, so nothing is built until get() is called.
   */
  public static ObsalioDaggerModule_ProvideRequestSenderFactory create(ObsalioDaggerModule module,
      Provider<RequestSender> requestSenderProvider) {
    return new ObsalioDaggerModule_ProvideRequestSenderFactory(module, requestSenderProvider);
  }

  /**
   * Casts the argument to RequestSender. A null from the module method is rejected.
   */
  public static EventSender provideRequestSender(ObsalioDaggerModule instance, Object requestSender) {
    // A null result from the module throws NullPointerException with the message given. An
    // argument of another type fails the cast first, with ClassCastException.
    return Preconditions.checkNotNull(instance.provideRequestSender((RequestSender) requestSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
