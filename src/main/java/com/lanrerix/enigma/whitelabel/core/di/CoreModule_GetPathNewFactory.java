/*
 * Supplies the UrlPath from CoreModule.getPathNew to Dagger without any dependencies, forwarding
 * each get() to the static getPathNew helper.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetPathNewFactory implements Factory<UrlPath> {
  private final CoreModule module;

  public CoreModule_GetPathNewFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public UrlPath get() {
    return getPathNew(module);
  }

  public static CoreModule_GetPathNewFactory create(CoreModule module) {
    return new CoreModule_GetPathNewFactory(module);
  }

  public static UrlPath getPathNew(CoreModule instance) {
    // Returns the module's UrlPath unchanged when it is non-null, and throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNull(instance.getPathNew(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
