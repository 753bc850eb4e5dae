/*
 * Supplies an ICache keyed by String and holding ApiAsset values, taken from
 * CoreModule.providesAssetCache with no dependencies.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset;
import com.lanrerix.enigma.whitelabel.core.repository.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvidesAssetCacheFactory implements Factory<ICache<String, ApiAsset>> {
  private final CoreModule module;

  public CoreModule_ProvidesAssetCacheFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ICache<String, ApiAsset> get() {
    // The module method runs on every call, and this factory keeps no cache instance of its own.
    return providesAssetCache(module);
  }

  public static CoreModule_ProvidesAssetCacheFactory create(CoreModule module) {
    return new CoreModule_ProvidesAssetCacheFactory(module);
  }

  public static ICache<String, ApiAsset> providesAssetCache(CoreModule instance) {
    // A null cache from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providesAssetCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
