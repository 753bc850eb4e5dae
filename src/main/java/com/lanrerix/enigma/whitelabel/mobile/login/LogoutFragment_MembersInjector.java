/*
 * Supplies a LogoutFragment with five collaborators covering configuration, text, session, user
 * details and translations. The injector keeps one Provider per collaborator. injectMembers calls
 * get() on each in field order and passes the result to a static setter, which writes the fragment
 * field directly. The setters can also be called on their own to set a single field.
 */
package com.lanrerix.enigma.whitelabel.mobile.login;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  /**
   * The providers are only stored here, and none is asked for a value until injectMembers runs, so
   * building the injector resolves nothing.
   */
  public LogoutFragment_MembersInjector(Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITextProvider> textProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider) {
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.textProvider = textProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.translationsFetcherProvider = translationsFetcherProvider;
  }

  /**
   * Takes the same five providers in the same order and only calls the constructor.
   */
  public static MembersInjector<LogoutFragment> create(
      Provider<IAppConfigHandler> appConfigHandlerProvider, Provider<ITextProvider> textProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider) {
    return new LogoutFragment_MembersInjector(appConfigHandlerProvider, textProvider, sessionManagerProvider, userDetailsRepositoryProvider, translationsFetcherProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    injectTranslationsFetcher(instance, translationsFetcherProvider.get());
  }

  public static void injectAppConfigHandler(LogoutFragment instance,
      IAppConfigHandler appConfigHandler) {
    // This is a direct field write, so the fragment's field must be visible to this package, and
    // any previous value is overwritten.
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectTextProvider(LogoutFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectSessionManager(LogoutFragment instance,
      ISessionManager sessionManager) {
    // Replaces any session manager the fragment already held, and null is stored as given.
    instance.sessionManager = sessionManager;
  }

  public static void injectUserDetailsRepository(LogoutFragment instance,
      IUserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }

  public static void injectTranslationsFetcher(LogoutFragment instance,
      ITranslationsFetcher translationsFetcher) {
    instance.translationsFetcher = translationsFetcher;
  }
}
