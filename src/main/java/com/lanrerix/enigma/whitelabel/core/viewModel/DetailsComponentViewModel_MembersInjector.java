/*
 * Sets the six field-injected dependencies of a DetailsComponentViewModel: server time fetcher,
 * user asset play history repository, entitlement handler, text provider, session holder and
 * favourites repository. injectMembers takes one value from each stored provider per call and
 * writes it through the matching static setter. DetailsComponentViewModel_Factory also calls those
 * public static setters one by one right after it constructs the view model, so both classes must
 * match the view model's injected fields. The WhiteLabelApplication passed to the view model's
 * constructor is not handled here.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.repository.IFavouritesRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher;
import com.lanrerix.enigma.whitelabel.core.repository.IUserAssetPlayHistoryRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsComponentViewModel_MembersInjector implements MembersInjector<DetailsComponentViewModel> {
  private final Provider<IServerTimeFetcher> serverTimeFetcherProvider;

  private final Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider;

  private final Provider<IEntitlementHandler> entitlementHandlerProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IFavouritesRepository> favouritesRepositoryProvider;

  public DetailsComponentViewModel_MembersInjector(
      Provider<IServerTimeFetcher> serverTimeFetcherProvider,
      Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider,
      Provider<IFavouritesRepository> favouritesRepositoryProvider) {
    this.serverTimeFetcherProvider = serverTimeFetcherProvider;
    this.userAssetPlayHistoryRepositoryProvider = userAssetPlayHistoryRepositoryProvider;
    this.entitlementHandlerProvider = entitlementHandlerProvider;
    this.textProvider = textProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  /**
   * Only forwards to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<DetailsComponentViewModel> create(
      Provider<IServerTimeFetcher> serverTimeFetcherProvider,
      Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider,
      Provider<IFavouritesRepository> favouritesRepositoryProvider) {
    return new DetailsComponentViewModel_MembersInjector(serverTimeFetcherProvider, userAssetPlayHistoryRepositoryProvider, entitlementHandlerProvider, textProvider, sessionHolderProvider, favouritesRepositoryProvider);
  }

  /**
   * Calling this on an already populated view model resolves every provider again and replaces all
   * six fields.
   */
  @Override
  public void injectMembers(DetailsComponentViewModel instance) {
    // Fields are written in the same order the factory uses. A provider that throws leaves the
    // earlier fields set and the later ones unchanged.
    injectServerTimeFetcher(instance, serverTimeFetcherProvider.get());
    injectUserAssetPlayHistoryRepository(instance, userAssetPlayHistoryRepositoryProvider.get());
    injectEntitlementHandler(instance, entitlementHandlerProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check, so a null argument simply stores
   * null. Direct assignment works only because the view model's fields are not private and share
   * this package.
   */
  public static void injectServerTimeFetcher(DetailsComponentViewModel instance,
      IServerTimeFetcher serverTimeFetcher) {
    instance.serverTimeFetcher = serverTimeFetcher;
  }

  public static void injectUserAssetPlayHistoryRepository(DetailsComponentViewModel instance,
      IUserAssetPlayHistoryRepository userAssetPlayHistoryRepository) {
    instance.userAssetPlayHistoryRepository = userAssetPlayHistoryRepository;
  }

  public static void injectEntitlementHandler(DetailsComponentViewModel instance,
      IEntitlementHandler entitlementHandler) {
    instance.entitlementHandler = entitlementHandler;
  }

  public static void injectTextProvider(DetailsComponentViewModel instance,
      ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectSessionHolder(DetailsComponentViewModel instance,
      ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  /**
   * The factory calls this last, so the favourites repository is the final dependency set before
   * the instance is returned.
   */
  public static void injectFavouritesRepository(DetailsComponentViewModel instance,
      IFavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }
}
