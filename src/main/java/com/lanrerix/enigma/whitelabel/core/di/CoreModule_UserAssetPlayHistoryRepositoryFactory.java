/*
 * Produces an IUserAssetPlayHistoryRepository for Dagger by calling
 * CoreModule.userAssetPlayHistoryRepository with a UrlPath and an IRetrofitAPI. Both come from
 * Providers that are read only when get() is called, not when the factory is built. The static
 * method holds the actual call and the null check, so a null from the module fails at once.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IUserAssetPlayHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_UserAssetPlayHistoryRepositoryFactory implements Factory<IUserAssetPlayHistoryRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  public CoreModule_UserAssetPlayHistoryRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public IUserAssetPlayHistoryRepository get() {
    // Each call resolves both Providers again and asks the module again, so this factory adds no
    // caching of its own.
    return userAssetPlayHistoryRepository(module, pathProvider.get(), retrofitApiProvider.get());
  }

  public static CoreModule_UserAssetPlayHistoryRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    return new CoreModule_UserAssetPlayHistoryRepositoryFactory(module, pathProvider, retrofitApiProvider);
  }

  /**
   * Can be called directly with ready values; checkNotNull throws a NullPointerException if the
   * module returns null.
   */
  public static IUserAssetPlayHistoryRepository userAssetPlayHistoryRepository(CoreModule instance,
      UrlPath path, IRetrofitAPI retrofitApi) {
    return Preconditions.checkNotNull(instance.userAssetPlayHistoryRepository(path, retrofitApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
