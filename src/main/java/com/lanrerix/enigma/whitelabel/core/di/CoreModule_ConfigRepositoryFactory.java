/*
 * Wires the configuration repository for Dagger from a URL path and the Retrofit API, calling
 * CoreModule.configRepository through the static configRepository helper. get() resolves both
 * providers on every call, and the helper turns a null module result into a NullPointerException.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ConfigRepositoryFactory implements Factory<IConfigRepository> {
  private final CoreModule module;

  /**
   * Named urlPathProvider here, while the module method's parameter is called path; both carry the
   * same UrlPath value.
   */
  private final Provider<UrlPath> urlPathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  public CoreModule_ConfigRepositoryFactory(CoreModule module, Provider<UrlPath> urlPathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider) {
    this.module = module;
    this.urlPathProvider = urlPathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public IConfigRepository get() {
    return configRepository(module, urlPathProvider.get(), retrofitApiProvider.get());
  }

  public static CoreModule_ConfigRepositoryFactory create(CoreModule module,
      Provider<UrlPath> urlPathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    return new CoreModule_ConfigRepositoryFactory(module, urlPathProvider, retrofitApiProvider);
  }

  public static IConfigRepository configRepository(CoreModule instance, UrlPath path,
      IRetrofitAPI iRetrofitApi) {
    // Callers of this static helper outside get() receive the same null check that injection
    // applies.
    return Preconditions.checkNotNull(instance.configRepository(path, iRetrofitApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
