/*
 * Injects the five field dependencies of a LanguageViewModel: user details repository, app config
 * handler, translations fetcher, text provider and session holder. injectMembers takes one value
 * from each provider per call and stores it through a public static setter.
 * LanguageViewModel_Factory reuses those same setters right after constructing the view model. The
 * view model is built with no constructor arguments, so these setters are the only way this code
 * supplies its dependencies.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageViewModel_MembersInjector implements MembersInjector<LanguageViewModel> {
  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  public LanguageViewModel_MembersInjector(
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.translationsFetcherProvider = translationsFetcherProvider;
    this.textProvider = textProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  /**
   * Only forwards to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<LanguageViewModel> create(
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionHolder> sessionHolderProvider) {
    return new LanguageViewModel_MembersInjector(userDetailsRepositoryProvider, appConfigHandlerProvider, translationsFetcherProvider, textProvider, sessionHolderProvider);
  }

  @Override
  public void injectMembers(LanguageViewModel instance) {
    // The order mirrors LanguageViewModel_Factory.get(). A provider that throws stops the sequence
    // with the earlier fields already written.
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so null is stored as given. This requires the
   * view model's fields to be non-private and in this package.
   */
  public static void injectUserDetailsRepository(LanguageViewModel instance,
      IUserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }

  public static void injectAppConfigHandler(LanguageViewModel instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectTranslationsFetcher(LanguageViewModel instance,
      ITranslationsFetcher translationsFetcher) {
    instance.translationsFetcher = translationsFetcher;
  }

  public static void injectTextProvider(LanguageViewModel instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  /**
   * The session holder is set last here and in the factory, so it is the final field to receive a
   * value.
   */
  public static void injectSessionHolder(LanguageViewModel instance,
      ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }
}
