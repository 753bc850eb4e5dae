/*
 * Builds FavouritesRepository objects for Dagger from a UrlPath, an IRetrofitAPI and an
 * ISessionHolder, each held as a Provider. get() resolves all three in that order and passes them
 * to newInstance, which calls the repository constructor. Nothing is read from the Providers until
 * get() is called.
 */
package com.lanrerix.enigma.whitelabel.core.repository;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  /**
   * The session holder is resolved per get() call, so a repository receives whatever holder its
   * Provider returns at that moment.
   */
  private final Provider<ISessionHolder> sessionHolderProvider;

  public FavouritesRepository_Factory(Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider, Provider<ISessionHolder> sessionHolderProvider) {
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public FavouritesRepository get() {
    return newInstance(pathProvider.get(), retrofitApiProvider.get(), sessionHolderProvider.get());
  }

  public static FavouritesRepository_Factory create(Provider<UrlPath> pathProvider,
      Provider<IRetrofitAPI> retrofitApiProvider, Provider<ISessionHolder> sessionHolderProvider) {
    return new FavouritesRepository_Factory(pathProvider, retrofitApiProvider, sessionHolderProvider);
  }

  public static FavouritesRepository newInstance(UrlPath path, IRetrofitAPI retrofitApi,
      ISessionHolder sessionHolder) {
    // The arguments go to the constructor in the same order as the parameters.
    return new FavouritesRepository(path, retrofitApi, sessionHolder);
  }
}
