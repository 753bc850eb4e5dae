/*
 * Injects a RequiredLoginFragment's view-model factory and text provider, using the same
 * two-provider shape as the login injector. create stores the providers, and injectMembers
 * resolves each one and passes it to a static setter that assigns the field.
 */
package com.lanrerix.enigma.whitelabel.mobile.login;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequiredLoginFragment_MembersInjector implements MembersInjector<RequiredLoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ITextProvider> textProvider;

  public RequiredLoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<RequiredLoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider) {
    return new RequiredLoginFragment_MembersInjector(viewModelFactoryProvider, textProvider);
  }

  @Override
  public void injectMembers(RequiredLoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectViewModelFactory(RequiredLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be non-private so that code in this package can write it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextProvider(RequiredLoginFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
