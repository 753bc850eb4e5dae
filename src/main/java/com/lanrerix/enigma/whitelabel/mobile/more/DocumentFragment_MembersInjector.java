/*
 * Gives a DocumentFragment its view-model factory and its user details repository. Both providers
 * are captured at construction. Each injectMembers call resolves them and writes the results into
 * the fragment through static setters, and other code can also call those setters on their own to
 * set one field.
 */
package com.lanrerix.enigma.whitelabel.mobile.more;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  public DocumentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  public static MembersInjector<DocumentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider) {
    return new DocumentFragment_MembersInjector(viewModelFactoryProvider, userDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserDetailsRepository(DocumentFragment instance,
      IUserDetailsRepository userDetailsRepository) {
    // This is a plain assignment with no null check, and it replaces whatever the field held.
    instance.userDetailsRepository = userDetailsRepository;
  }
}
