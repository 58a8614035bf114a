/*
 * Supplies ActionPerformer: it asks the ActionManager provider for an instance and passes it
 * through the module's provideActionPerformer.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideActionPerformerFactory implements Factory<ActionPerformer> {
  private final ObsalioDaggerModule module;

  private final Provider<ActionManager> actionManagerProvider;

  public ObsalioDaggerModule_ProvideActionPerformerFactory(ObsalioDaggerModule module,
      Provider<ActionManager> actionManagerProvider) {
    this.module = module;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public ActionPerformer get() {
    // Each get() queries the provider again; whether that yields a new ActionManager depends on
    // how the provider is scoped.
    return provideActionPerformer(module, actionManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideActionPerformerFactory create(ObsalioDaggerModule module,
      Provider<ActionManager> actionManagerProvider) {
    return new ObsalioDaggerModule_ProvideActionPerformerFactory(module, actionManagerProvider);
  }

  /**
   * Casts the Object argument to ActionManager; Preconditions.checkNotNull throws
   * NullPointerException with the given message when the module returns null.
   */
  public static ActionPerformer provideActionPerformer(ObsalioDaggerModule instance,
      Object actionManager) {
    return Preconditions.checkNotNull(instance.provideActionPerformer((ActionManager) actionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
