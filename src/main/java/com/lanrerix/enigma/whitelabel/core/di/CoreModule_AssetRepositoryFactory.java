/*
 * Yields the asset repository for Dagger from a URL path, the Retrofit API, a String-to-ApiAsset
 * cache and the app config handler. Its dependency list matches the asset card repository factory,
 * but get() routes through the static assetRepository helper to CoreModule.assetRepository
 * instead. Each get() resolves all four providers afresh, in argument order, and the helper
 * rejects a null module result.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IAssetRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_AssetRepositoryFactory implements Factory<IAssetRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  /**
   * The cache is an ICache keyed by String with ApiAsset values. Whether it is the same instance
   * given to other factories depends on the provider binding.
   */
  private final Provider<ICache<String, ApiAsset>> assetCacheProvider;

  private final Provider<IAppConfigHandler> configHandlerProvider;

  public CoreModule_AssetRepositoryFactory(CoreModule module, Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.assetCacheProvider = assetCacheProvider;
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public IAssetRepository get() {
    return assetRepository(module, pathProvider.get(), retrofitApiProvider.get(), assetCacheProvider.get(), configHandlerProvider.get());
  }

  public static CoreModule_AssetRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ICache<String, ApiAsset>> assetCacheProvider,
      Provider<IAppConfigHandler> configHandlerProvider) {
    return new CoreModule_AssetRepositoryFactory(module, pathProvider, retrofitApiProvider, assetCacheProvider, configHandlerProvider);
  }

  public static IAssetRepository assetRepository(CoreModule instance, UrlPath path,
      IRetrofitAPI retrofitAPI, ICache<String, ApiAsset> assetCache,
      IAppConfigHandler configHandler) {
    // Preconditions.checkNotNull returns the repository unchanged, or throws NullPointerException
    // with this message when the module produced null.
    return Preconditions.checkNotNull(instance.assetRepository(path, retrofitAPI, assetCache, configHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
