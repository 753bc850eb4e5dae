/*
 * Exposes CoreModule's application Context to Dagger. It has no dependencies, so get() only
 * forwards to the module.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ApplicationContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_ApplicationContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return applicationContext(module);
  }

  public static CoreModule_ApplicationContextFactory create(CoreModule module) {
    return new CoreModule_ApplicationContextFactory(module);
  }

  public static Context applicationContext(CoreModule instance) {
    // Throws NullPointerException with this message if the module returns a null Context, rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.applicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
