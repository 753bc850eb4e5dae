/*
 * Provides the force update service for Dagger from a URL path and the Retrofit API. get()
 * resolves both providers on every call, path first, and passes them through the static
 * forceUpdateService helper. That helper calls CoreModule.forceUpdateService and rejects null.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.forceUpdate.IForceUpdateService;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ForceUpdateServiceFactory implements Factory<IForceUpdateService> {
  private final CoreModule module;

  /**
   * Holds the UrlPath provider. The module exposes several UrlPath sources, so which one this
   * factory receives is decided where the factory is created.
   */
  private final Provider<UrlPath> urlPathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  public CoreModule_ForceUpdateServiceFactory(CoreModule module, Provider<UrlPath> urlPathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider) {
    this.module = module;
    this.urlPathProvider = urlPathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public IForceUpdateService get() {
    return forceUpdateService(module, urlPathProvider.get(), retrofitApiProvider.get());
  }

  public static CoreModule_ForceUpdateServiceFactory create(CoreModule module,
      Provider<UrlPath> urlPathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    return new CoreModule_ForceUpdateServiceFactory(module, urlPathProvider, retrofitApiProvider);
  }

  public static IForceUpdateService forceUpdateService(CoreModule instance, UrlPath path,
      IRetrofitAPI iRetrofitApi) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.forceUpdateService(path, iRetrofitApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
