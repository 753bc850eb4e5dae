/*
 * Fills the three injectable fields of a LanguageFragment from Dagger providers. The constructor
 * or create stores one provider per dependency. injectMembers then calls get on each provider and
 * passes the value to a static setter that assigns the matching field directly. Those fields must
 * be visible from this package, since no accessor is used.
 */
package com.lanrerix.enigma.whitelabel.mobile.translations;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  public LanguageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider) {
    return new LanguageFragment_MembersInjector(viewModelFactoryProvider, appConfigHandlerProvider, userDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // Each get call returns whatever the provider's binding supplies, possibly a new or shared
    // instance. Fields are filled in this fixed order: view model factory, config handler, user
    // details repository.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
  }

  public static void injectViewModelFactory(LanguageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigHandler(LanguageFragment instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectUserDetailsRepository(LanguageFragment instance,
      IUserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }
}
