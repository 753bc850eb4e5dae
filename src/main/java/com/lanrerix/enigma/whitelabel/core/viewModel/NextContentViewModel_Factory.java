/*
 * Creates NextContentViewModel objects. get() calls the no-argument constructor, then sets four
 * dependencies by pulling from the stored providers and handing each value to the static setters
 * of NextContentViewModel_MembersInjector. The factory keeps only the providers, so each get()
 * call produces a separate view model.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IResourceRepository;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextContentViewModel_Factory implements Factory<NextContentViewModel> {
  private final Provider<INextContentRepository> nextContentRepositoryProvider;

  private final Provider<IRetrofitAPI> retrofitProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<IResourceRepository> resourceRepositoryProvider;

  /**
   * Stores the four providers without calling them.
   */
  public NextContentViewModel_Factory(
      Provider<INextContentRepository> nextContentRepositoryProvider,
      Provider<IRetrofitAPI> retrofitProvider, Provider<ITextProvider> textProvider,
      Provider<IResourceRepository> resourceRepositoryProvider) {
    this.nextContentRepositoryProvider = nextContentRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
    this.textProvider = textProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Each provider is asked once per call, in field order. A failure in any of them aborts the
   * call, and no instance is returned.
   */
  @Override
  public NextContentViewModel get() {
    // The constructor runs before any field is set, so it cannot use the repositories or the text
    // provider.
    NextContentViewModel instance = newInstance();
    NextContentViewModel_MembersInjector.injectNextContentRepository(instance, nextContentRepositoryProvider.get());
    // The IRetrofitAPI value goes into the view model's field named retrofit.
    NextContentViewModel_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    NextContentViewModel_MembersInjector.injectTextProvider(instance, textProvider.get());
    NextContentViewModel_MembersInjector.injectResourceRepository(instance, resourceRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static NextContentViewModel_Factory create(
      Provider<INextContentRepository> nextContentRepositoryProvider,
      Provider<IRetrofitAPI> retrofitProvider, Provider<ITextProvider> textProvider,
      Provider<IResourceRepository> resourceRepositoryProvider) {
    return new NextContentViewModel_Factory(nextContentRepositoryProvider, retrofitProvider, textProvider, resourceRepositoryProvider);
  }

  /**
   * Returns an uninjected instance whose dependency fields are left as the class itself
   * initializes them.
   */
  public static NextContentViewModel newInstance() {
    return new NextContentViewModel();
  }
}
