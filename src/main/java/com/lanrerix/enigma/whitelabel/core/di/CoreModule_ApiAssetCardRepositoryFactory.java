/*
 * Builds the asset card repository for Dagger from a URL path, the Retrofit API, a
 * String-to-ApiAsset cache and the app config handler. get() resolves all four providers on each
 * call and passes the values through the static apiAssetCardRepository helper. That helper calls
 * CoreModule.apiAssetCardRepository and rejects a null result. The static create method is an
 * alternative to the constructor and takes the same arguments.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ApiAssetCardRepositoryFactory implements Factory<IApiAssetCardRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  /**
   * Provider of the cache keyed by String that holds ApiAsset values. The module receives whatever
   * instance this provider returns, so whether the cache is shared with other repositories depends
   * on how the provider is bound.
   */
  private final Provider<ICache<String, ApiAsset>> assetCacheProvider;

  private final Provider<IAppConfigHandler> configHandlerProvider;

  public CoreModule_ApiAssetCardRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.assetCacheProvider = assetCacheProvider;
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public IApiAssetCardRepository get() {
    // Each get() asks the module again, with the providers resolved in argument order. Any reuse
    // of the result is up to the module or a scoping wrapper around this factory.
    return apiAssetCardRepository(module, pathProvider.get(), retrofitApiProvider.get(), assetCacheProvider.get(), configHandlerProvider.get());
  }

  public static CoreModule_ApiAssetCardRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    return new CoreModule_ApiAssetCardRepositoryFactory(module, pathProvider, retrofitApiProvider, assetCacheProvider, configHandlerProvider);
  }

  public static IApiAssetCardRepository apiAssetCardRepository(CoreModule instance, UrlPath path,
      IRetrofitAPI retrofitAPI, ICache<String, ApiAsset> assetCache,
      IAppConfigHandler configHandler) {
    return Preconditions.checkNotNull(instance.apiAssetCardRepository(path, retrofitAPI, assetCache, configHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
