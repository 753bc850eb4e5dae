/*
 * Fills the two injectable fields of a LoginFragment, its view-model factory and its text
 * provider, from providers held by this injector. create builds the injector, and injectMembers
 * pulls a value from each provider and hands it to the matching static setter, which assigns the
 * fragment's field directly.
 */
package com.lanrerix.enigma.whitelabel.mobile.login;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ITextProvider> textProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, textProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextProvider(LoginFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
