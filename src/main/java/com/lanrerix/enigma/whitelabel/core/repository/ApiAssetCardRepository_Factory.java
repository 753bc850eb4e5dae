/*
 * Builds ApiAssetCardRepository objects for Dagger from four Providers: a UrlPath, an
 * IRetrofitAPI, an ICache keyed by String that holds ApiAsset values, and an IAppConfigHandler.
 * None of them is read at construction. Each get() resolves all four and passes them to
 * newInstance, which calls the repository constructor directly, so no null check applies.
 */
package com.lanrerix.enigma.whitelabel.core.repository;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAssetCardRepository_Factory implements Factory<ApiAssetCardRepository> {
  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  /**
   * The cache type is fixed as String to ApiAsset, so the binding that supplies it must match that
   * exact generic type.
   */
  private final Provider<ICache<String, ApiAsset>> assetCacheProvider;

  private final Provider<IAppConfigHandler> configHandlerProvider;

  public ApiAssetCardRepository_Factory(Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.assetCacheProvider = assetCacheProvider;
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public ApiAssetCardRepository get() {
    // Arguments are resolved in constructor order on every call, so two get() calls can yield
    // repositories that share or differ in dependencies, depending on how each Provider is scoped.
    return newInstance(pathProvider.get(), retrofitApiProvider.get(), assetCacheProvider.get(), configHandlerProvider.get());
  }

  public static ApiAssetCardRepository_Factory create(Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    return new ApiAssetCardRepository_Factory(pathProvider, retrofitApiProvider, assetCacheProvider, configHandlerProvider);
  }

  /**
   * Static entry point for building the repository from values already in hand, without going
   * through Providers.
   */
  public static ApiAssetCardRepository newInstance(UrlPath path, IRetrofitAPI retrofitApi,
      ICache<String, ApiAsset> assetCache, IAppConfigHandler configHandler) {
    return new ApiAssetCardRepository(path, retrofitApi, assetCache, configHandler);
  }
}
