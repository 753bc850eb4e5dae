/*
 * Injects five dependencies into an existing PageViewModel. injectMembers pulls one value from
 * each stored provider and passes it to a static setter. PageViewModel_Factory.get() uses the same
 * setters right after construction, so both routes assign the same fields in the same order. Each
 * setter writes a PageViewModel field directly, which requires those fields to stay visible within
 * this package.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.net.IPageService;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageViewModel_MembersInjector implements MembersInjector<PageViewModel> {
  private final Provider<IApiAssetCardRepository> assetRepositoryProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IPageService> pageServiceProvider;

  private final Provider<IRetrofitAPI> retrofitProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  /**
   * Keeps the providers unread until injectMembers runs.
   */
  public PageViewModel_MembersInjector(Provider<IApiAssetCardRepository> assetRepositoryProvider,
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
   * Exposes the injector only through the MembersInjector interface.
   */
  public static MembersInjector<PageViewModel> create(
      Provider<IApiAssetCardRepository> assetRepositoryProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IPageService> pageServiceProvider, Provider<IRetrofitAPI> retrofitProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider) {
    return new PageViewModel_MembersInjector(assetRepositoryProvider, sessionHolderProvider, pageServiceProvider, retrofitProvider, appConfigHandlerProvider);
  }

  /**
   * Overwrites all five fields each time it is called, fetching fresh values from the providers
   * whatever the fields held before.
   */
  @Override
  public void injectMembers(PageViewModel instance) {
    // A null instance is not rejected up front. The asset repository provider is called first, and
    // then the field write throws NullPointerException.
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectPageService(instance, pageServiceProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
  }

  /**
   * Stores the IApiAssetCardRepository in the field named assetRepository; there is no null check.
   */
  public static void injectAssetRepository(PageViewModel instance,
      IApiAssetCardRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectSessionHolder(PageViewModel instance, ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectPageService(PageViewModel instance, IPageService pageService) {
    instance.pageService = pageService;
  }

  /**
   * The IRetrofitAPI value is kept in the field named retrofit.
   */
  public static void injectRetrofit(PageViewModel instance, IRetrofitAPI retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectAppConfigHandler(PageViewModel instance,
      IAppConfigHandler appConfigHandler) {
    // Final setter in the injection order, so appConfigHandler is the last field written.
    instance.appConfigHandler = appConfigHandler;
  }
}
