/*
 * Makes the UrlPath returned by CoreModule.getPathInternalV1 available to Dagger. get() needs no
 * providers and calls the static getPathInternalV1 helper each time.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetPathInternalV1Factory implements Factory<UrlPath> {
  private final CoreModule module;

  public CoreModule_GetPathInternalV1Factory(CoreModule module) {
    this.module = module;
  }

  @Override
  public UrlPath get() {
    return getPathInternalV1(module);
  }

  public static CoreModule_GetPathInternalV1Factory create(CoreModule module) {
    return new CoreModule_GetPathInternalV1Factory(module);
  }

  public static UrlPath getPathInternalV1(CoreModule instance) {
    // The module's result passes through checkNotNull, so a null UrlPath surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPathInternalV1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
