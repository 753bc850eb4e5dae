/*
 * Sets the four dependency fields of an existing NextContentViewModel. injectMembers reads one
 * value from each stored provider and passes it to a static setter.
 * NextContentViewModel_Factory.get() calls those same setters after construction, so both paths
 * assign the same fields in the same order. The setters write the fields directly, so those fields
 * must remain accessible from this package.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IResourceRepository;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextContentViewModel_MembersInjector implements MembersInjector<NextContentViewModel> {
  private final Provider<INextContentRepository> nextContentRepositoryProvider;

  private final Provider<IRetrofitAPI> retrofitProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<IResourceRepository> resourceRepositoryProvider;

  /**
   * Providers are only stored here; they are first read in injectMembers.
   */
  public NextContentViewModel_MembersInjector(
      Provider<INextContentRepository> nextContentRepositoryProvider,
      Provider<IRetrofitAPI> retrofitProvider, Provider<ITextProvider> textProvider,
      Provider<IResourceRepository> resourceRepositoryProvider) {
    this.nextContentRepositoryProvider = nextContentRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
    this.textProvider = textProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Hands back the injector typed as MembersInjector, hiding the concrete class from callers.
   */
  public static MembersInjector<NextContentViewModel> create(
      Provider<INextContentRepository> nextContentRepositoryProvider,
      Provider<IRetrofitAPI> retrofitProvider, Provider<ITextProvider> textProvider,
      Provider<IResourceRepository> resourceRepositoryProvider) {
    return new NextContentViewModel_MembersInjector(nextContentRepositoryProvider, retrofitProvider, textProvider, resourceRepositoryProvider);
  }

  /**
   * Replaces all four fields on every call, asking each provider again. A second call on the same
   * object can therefore swap in different instances if the providers return new ones.
   */
  @Override
  public void injectMembers(NextContentViewModel instance) {
    // No null check on instance. The provider is called first, and then the field write inside the
    // setter throws NullPointerException.
    injectNextContentRepository(instance, nextContentRepositoryProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectResourceRepository(instance, resourceRepositoryProvider.get());
  }

  public static void injectNextContentRepository(NextContentViewModel instance,
      INextContentRepository nextContentRepository) {
    instance.nextContentRepository = nextContentRepository;
  }

  /**
   * The parameter and field are named retrofit but hold the IRetrofitAPI value.
   */
  public static void injectRetrofit(NextContentViewModel instance, IRetrofitAPI retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectTextProvider(NextContentViewModel instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectResourceRepository(NextContentViewModel instance,
      IResourceRepository resourceRepository) {
    // Plain assignment with no validation; a null argument leaves resourceRepository null.
    instance.resourceRepository = resourceRepository;
  }
}
