/*
 * Builds SearchViewModel objects. get() constructs one with the no-argument constructor, then sets
 * its single asset repository dependency through SearchViewModel_MembersInjector, asking the
 * provider once per call.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<IApiAssetCardRepository> assetRepositoryProvider;

  public SearchViewModel_Factory(Provider<IApiAssetCardRepository> assetRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Each call returns a new instance. The repository is assigned after construction, so the
   * constructor cannot use it.
   */
  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance();
    SearchViewModel_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(
      Provider<IApiAssetCardRepository> assetRepositoryProvider) {
    return new SearchViewModel_Factory(assetRepositoryProvider);
  }

  /**
   * Returns an instance whose assetRepository has not been injected.
   */
  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }
}
