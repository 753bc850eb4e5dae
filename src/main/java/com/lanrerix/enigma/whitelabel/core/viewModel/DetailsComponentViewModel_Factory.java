/*
 * Builds DetailsComponentViewModel instances for Dagger in two stages. First the view model is
 * constructed with only the WhiteLabelApplication. Then get() sets its six other dependencies
 * through the static setters of DetailsComponentViewModel_MembersInjector: server time fetcher,
 * play history repository, entitlement handler, text provider, session holder and favourites
 * repository. Each call to get() resolves all seven providers again and returns a fully populated
 * instance.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication;
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.repository.IFavouritesRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher;
import com.lanrerix.enigma.whitelabel.core.repository.IUserAssetPlayHistoryRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsComponentViewModel_Factory implements Factory<DetailsComponentViewModel> {
  private final Provider<WhiteLabelApplication> whiteLabelApplicationProvider;

  private final Provider<IServerTimeFetcher> serverTimeFetcherProvider;

  private final Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider;

  private final Provider<IEntitlementHandler> entitlementHandlerProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IFavouritesRepository> favouritesRepositoryProvider;

  public DetailsComponentViewModel_Factory(
      Provider<WhiteLabelApplication> whiteLabelApplicationProvider,
      Provider<IServerTimeFetcher> serverTimeFetcherProvider,
      Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider,
      Provider<IFavouritesRepository> favouritesRepositoryProvider) {
    this.whiteLabelApplicationProvider = whiteLabelApplicationProvider;
    this.serverTimeFetcherProvider = serverTimeFetcherProvider;
    this.userAssetPlayHistoryRepositoryProvider = userAssetPlayHistoryRepositoryProvider;
    this.entitlementHandlerProvider = entitlementHandlerProvider;
    this.textProvider = textProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public DetailsComponentViewModel get() {
    // Construction happens before any setter runs, so this factory has set none of the six
    // injected dependencies while the DetailsComponentViewModel constructor runs. Code in that
    // constructor cannot rely on them.
    DetailsComponentViewModel instance = newInstance(whiteLabelApplicationProvider.get());
    // The setters run in the same order as
    // DetailsComponentViewModel_MembersInjector.injectMembers. If a provider throws partway, the
    // half-filled instance is dropped because it is never returned.
    DetailsComponentViewModel_MembersInjector.injectServerTimeFetcher(instance, serverTimeFetcherProvider.get());
    DetailsComponentViewModel_MembersInjector.injectUserAssetPlayHistoryRepository(instance, userAssetPlayHistoryRepositoryProvider.get());
    DetailsComponentViewModel_MembersInjector.injectEntitlementHandler(instance, entitlementHandlerProvider.get());
    DetailsComponentViewModel_MembersInjector.injectTextProvider(instance, textProvider.get());
    DetailsComponentViewModel_MembersInjector.injectSessionHolder(instance, sessionHolderProvider.get());
    DetailsComponentViewModel_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    // The caller gets the view model only after all six setters have run.
    return instance;
  }

  public static DetailsComponentViewModel_Factory create(
      Provider<WhiteLabelApplication> whiteLabelApplicationProvider,
      Provider<IServerTimeFetcher> serverTimeFetcherProvider,
      Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider,
      Provider<IFavouritesRepository> favouritesRepositoryProvider) {
    return new DetailsComponentViewModel_Factory(whiteLabelApplicationProvider, serverTimeFetcherProvider, userAssetPlayHistoryRepositoryProvider, entitlementHandlerProvider, textProvider, sessionHolderProvider, favouritesRepositoryProvider);
  }

  /**
   * Takes only the constructor argument, so an instance built by calling this directly has none of
   * the six field dependencies set by this method. The injector's setters or its injectMembers
   * supply them, as get() does.
   */
  public static DetailsComponentViewModel newInstance(
      WhiteLabelApplication whiteLabelApplication) {
    return new DetailsComponentViewModel(whiteLabelApplication);
  }
}
