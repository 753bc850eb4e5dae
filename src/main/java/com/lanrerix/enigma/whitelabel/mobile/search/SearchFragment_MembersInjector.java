/*
 * Supplies a SearchFragment with its view-model factory, app config handler and text provider. The
 * constructor or create stores one provider per dependency, and injectMembers asks each provider
 * for a value and assigns it to the fragment's field through the matching static setter.
 */
package com.lanrerix.enigma.whitelabel.mobile.search;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITextProvider> textProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider, Provider<ITextProvider> textProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider, Provider<ITextProvider> textProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, appConfigHandlerProvider, textProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Values are fetched at injection time in this order; a get() that throws leaves the fields
    // after it not written by this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Direct field write with no null check; the fragment's field must be reachable from this
   * package.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigHandler(SearchFragment instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectTextProvider(SearchFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
