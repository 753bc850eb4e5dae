/*
 * Builds LanguageViewModel instances for Dagger. The view model has a no-argument constructor, so
 * get() creates it through newInstance and then sets all five dependencies with the static setters
 * of LanguageViewModel_MembersInjector. The five are the user details repository, app config
 * handler, translations fetcher, text provider and session holder. Each get() resolves every
 * provider again, so the factory keeps no instance between calls.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  public LanguageViewModel_Factory(Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.translationsFetcherProvider = translationsFetcherProvider;
    this.textProvider = textProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The instance exists before any field is set, so the LanguageViewModel constructor sees none
    // of these five dependencies from this factory.
    LanguageViewModel instance = newInstance();
    LanguageViewModel_MembersInjector.injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    LanguageViewModel_MembersInjector.injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    LanguageViewModel_MembersInjector.injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    LanguageViewModel_MembersInjector.injectTextProvider(instance, textProvider.get());
    LanguageViewModel_MembersInjector.injectSessionHolder(instance, sessionHolderProvider.get());
    // Returned only after all five setters have run. A throwing provider stops get() before this
    // line, and the partly filled instance is discarded.
    return instance;
  }

  public static LanguageViewModel_Factory create(
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider) {
    return new LanguageViewModel_Factory(userDetailsRepositoryProvider, appConfigHandlerProvider, translationsFetcherProvider, textProvider, sessionHolderProvider);
  }

  /**
   * Returns an instance with none of the five fields set by this method. Callers using it directly
   * must inject them separately, as get() does.
   */
  public static LanguageViewModel newInstance() {
    return new LanguageViewModel();
  }
}
