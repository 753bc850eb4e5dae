/*
 * Creates AssetRepository objects for Dagger, using the same four inputs as the card repository: a
 * UrlPath, an IRetrofitAPI, a String-to-ApiAsset ICache and an IAppConfigHandler. The inputs are
 * held as Providers and are only resolved when get() runs. That call passes them straight to the
 * AssetRepository constructor through newInstance.
 */
package com.lanrerix.enigma.whitelabel.core.repository;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  /**
   * If both repositories receive the same scoped cache binding, they work on one shared store of
   * ApiAsset entries.
   */
  private final Provider<ICache<String, ApiAsset>> assetCacheProvider;

  private final Provider<IAppConfigHandler> configHandlerProvider;

  public AssetRepository_Factory(Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.assetCacheProvider = assetCacheProvider;
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public AssetRepository get() {
    // Every call resolves all four Providers again and constructs a new repository; this factory
    // does no caching.
    return newInstance(pathProvider.get(), retrofitApiProvider.get(), assetCacheProvider.get(), configHandlerProvider.get());
  }

  public static AssetRepository_Factory create(Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    return new AssetRepository_Factory(pathProvider, retrofitApiProvider, assetCacheProvider, configHandlerProvider);
  }

  /**
   * Calls the constructor directly, so no null check is needed.
   */
  public static AssetRepository newInstance(UrlPath path, IRetrofitAPI retrofitApi,
      ICache<String, ApiAsset> assetCache, IAppConfigHandler configHandler) {
    return new AssetRepository(path, retrofitApi, assetCache, configHandler);
  }
}
