/*
 * Hands the UrlPath from CoreModule.getPathInternal to Dagger with no other inputs; get() forwards
 * to the static getPathInternal helper on each call.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetPathInternalFactory implements Factory<UrlPath> {
  private final CoreModule module;

  public CoreModule_GetPathInternalFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public UrlPath get() {
    return getPathInternal(module);
  }

  public static CoreModule_GetPathInternalFactory create(CoreModule module) {
    return new CoreModule_GetPathInternalFactory(module);
  }

  public static UrlPath getPathInternal(CoreModule instance) {
    // It has the same type as the other UrlPath factories, so the binding that selects this one
    // decides which path consumers see. A null result is rejected here.
    return Preconditions.checkNotNull(instance.getPathInternal(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
