/*
 * Builds an IEntitlementRepository from a UrlPath and an IRetrofitAPI through
 * CoreModule.provideEntitlementRepository. The two Providers are stored at construction and read
 * in path-then-API order on every get(). The module method runs once per get(), and no result is
 * kept here.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IEntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideEntitlementRepositoryFactory implements Factory<IEntitlementRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  public CoreModule_ProvideEntitlementRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public IEntitlementRepository get() {
    // Nothing is cached, so repeated calls return whatever the module hands back each time.
    return provideEntitlementRepository(module, pathProvider.get(), retrofitApiProvider.get());
  }

  public static CoreModule_ProvideEntitlementRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider) {
    return new CoreModule_ProvideEntitlementRepositoryFactory(module, pathProvider, retrofitApiProvider);
  }

  public static IEntitlementRepository provideEntitlementRepository(CoreModule instance,
      UrlPath urlPath, IRetrofitAPI retrofitAPI) {
    // A null repository from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEntitlementRepository(urlPath, retrofitAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
