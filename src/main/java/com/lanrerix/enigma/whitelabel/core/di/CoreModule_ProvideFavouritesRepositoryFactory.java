/*
 * Creates an IFavouritesRepository from three inputs: a UrlPath, an IRetrofitAPI and an
 * ISessionHolder. It passes them to CoreModule.provideFavouritesRepository. The session holder can
 * come from the holder factory in this package, which wraps a SessionHandler. Each get() resolves
 * all three providers and calls the module method anew.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IFavouritesRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideFavouritesRepositoryFactory implements Factory<IFavouritesRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  public CoreModule_ProvideFavouritesRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ISessionHolder> sessionHolderProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public IFavouritesRepository get() {
    // The providers are read in this order: path, then Retrofit API, then session holder. Each one
    // is read at call time, not when the factory is built.
    return provideFavouritesRepository(module, pathProvider.get(), retrofitApiProvider.get(), sessionHolderProvider.get());
  }

  public static CoreModule_ProvideFavouritesRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<ISessionHolder> sessionHolderProvider) {
    return new CoreModule_ProvideFavouritesRepositoryFactory(module, pathProvider, retrofitApiProvider, sessionHolderProvider);
  }

  public static IFavouritesRepository provideFavouritesRepository(CoreModule instance,
      UrlPath urlPath, IRetrofitAPI retrofitAPI, ISessionHolder sessionHolder) {
    // A null repository from the module throws a NullPointerException here instead of reaching the
    // caller. Apart from that check, the static method forwards its arguments unchanged.
    return Preconditions.checkNotNull(instance.provideFavouritesRepository(urlPath, retrofitAPI, sessionHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
