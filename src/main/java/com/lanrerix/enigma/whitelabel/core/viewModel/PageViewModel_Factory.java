/*
 * Produces PageViewModel objects. get() builds an instance with the no-argument constructor, then
 * injects five dependencies by calling each stored provider once and passing the result to the
 * static setters of PageViewModel_MembersInjector. Nothing but the providers is kept between
 * calls, so every get() returns a new view model.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.net.IPageService;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<IApiAssetCardRepository> assetRepositoryProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IPageService> pageServiceProvider;

  private final Provider<IRetrofitAPI> retrofitProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  /**
   * Stores the five providers without resolving any of them.
   */
  public PageViewModel_Factory(Provider<IApiAssetCardRepository> assetRepositoryProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IPageService> pageServiceProvider, Provider<IRetrofitAPI> retrofitProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.pageServiceProvider = pageServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
  }

  /**
   * Calls every provider once per invocation, in the order of the fields. An exception from any
   * provider propagates out, and the partly filled instance is discarded.
   */
  @Override
  public PageViewModel get() {
    // None of the five dependencies exist yet while the PageViewModel constructor runs.
    PageViewModel instance = newInstance();
    PageViewModel_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
    PageViewModel_MembersInjector.injectSessionHolder(instance, sessionHolderProvider.get());
    PageViewModel_MembersInjector.injectPageService(instance, pageServiceProvider.get());
    PageViewModel_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    // The app config handler is set last, after the asset repository, session holder, page service
    // and API.
    PageViewModel_MembersInjector.injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same five providers in the same order.
   */
  public static PageViewModel_Factory create(
      Provider<IApiAssetCardRepository> assetRepositoryProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IPageService> pageServiceProvider, Provider<IRetrofitAPI> retrofitProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider) {
    return new PageViewModel_Factory(assetRepositoryProvider, sessionHolderProvider, pageServiceProvider, retrofitProvider, appConfigHandlerProvider);
  }

  /**
   * Gives an instance with no dependencies injected, leaving the fields for the caller to set.
   */
  public static PageViewModel newInstance() {
    return new PageViewModel();
  }
}
