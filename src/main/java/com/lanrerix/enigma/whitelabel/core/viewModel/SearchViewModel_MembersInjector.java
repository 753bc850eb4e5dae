/*
 * Sets the single asset repository field of a SearchViewModel. injectMembers reads the stored
 * provider and passes its value to the static setter, which SearchViewModel_Factory.get() also
 * calls directly.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<IApiAssetCardRepository> assetRepositoryProvider;

  public SearchViewModel_MembersInjector(
      Provider<IApiAssetCardRepository> assetRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<IApiAssetCardRepository> assetRepositoryProvider) {
    return new SearchViewModel_MembersInjector(assetRepositoryProvider);
  }

  /**
   * Replaces assetRepository on every call, and asks the provider again each time.
   */
  @Override
  public void injectMembers(SearchViewModel instance) {
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Direct field write with no null check; the field must stay reachable from this package.
   */
  public static void injectAssetRepository(SearchViewModel instance,
      IApiAssetCardRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
