/*
 * Supplies an INextContentRepository built by CoreModule.provideNextContentRepository from a
 * UrlPath and an IRetrofitAPI. The factory holds the module and both Providers. It resolves the
 * providers in path-then-API order on each get() and calls the module method each time.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideNextContentRepositoryFactory implements Factory<INextContentRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  public CoreModule_ProvideNextContentRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public INextContentRepository get() {
    // Dependencies are pulled only here, so a failing provider surfaces on get() rather than at
    // construction.
    return provideNextContentRepository(module, pathProvider.get(), retrofitApiProvider.get());
  }

  public static CoreModule_ProvideNextContentRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    return new CoreModule_ProvideNextContentRepositoryFactory(module, pathProvider, retrofitApiProvider);
  }

  public static INextContentRepository provideNextContentRepository(CoreModule instance,
      UrlPath urlPath, IRetrofitAPI retrofitAPI) {
    // The static form can run without a factory. If the module returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideNextContentRepository(urlPath, retrofitAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
