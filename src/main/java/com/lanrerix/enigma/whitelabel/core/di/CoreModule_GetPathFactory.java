/*
 * Exposes the UrlPath from CoreModule.getPath to Dagger. It takes no dependencies, and get()
 * simply forwards to the static getPath helper.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetPathFactory implements Factory<UrlPath> {
  private final CoreModule module;

  public CoreModule_GetPathFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public UrlPath get() {
    return getPath(module);
  }

  public static CoreModule_GetPathFactory create(CoreModule module) {
    return new CoreModule_GetPathFactory(module);
  }

  public static UrlPath getPath(CoreModule instance) {
    // This is one of four UrlPath sources in this module; a null return is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getPath(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
