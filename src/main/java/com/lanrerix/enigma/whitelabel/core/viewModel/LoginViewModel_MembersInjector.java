/*
 * Fills the six dependency fields of an already constructed LoginViewModel. An injector instance
 * holds providers, and in injectMembers it pulls one value from each and hands it to a static
 * inject method. LoginViewModel_Factory.get() calls those same static methods directly, so both
 * paths perform identical assignments. Each static method writes straight into a LoginViewModel
 * field, so those fields must stay non-private and reachable from this package.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<ITextProvider> textProvider;

  /**
   * Keeps the providers unread until injectMembers is called.
   */
  public LoginViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.translationsFetcherProvider = translationsFetcherProvider;
    this.textProvider = textProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<LoginViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider) {
    return new LoginViewModel_MembersInjector(sessionManagerProvider, sessionHolderProvider, userDetailsRepositoryProvider, appConfigHandlerProvider, translationsFetcherProvider, textProvider);
  }

  /**
   * Overwrites all six fields of the given instance with fresh provider values, whatever they held
   * before. Calling it twice on the same object asks every provider again.
   */
  @Override
  public void injectMembers(LoginViewModel instance) {
    // The instance is not checked for null. The provider is called first, and then the field write
    // inside injectSessionManager throws NullPointerException.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves sessionManager null.
   */
  public static void injectSessionManager(LoginViewModel instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSessionHolder(LoginViewModel instance, ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectUserDetailsRepository(LoginViewModel instance,
      IUserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }

  public static void injectAppConfigHandler(LoginViewModel instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectTranslationsFetcher(LoginViewModel instance,
      ITranslationsFetcher translationsFetcher) {
    instance.translationsFetcher = translationsFetcher;
  }

  /**
   * Last step of the injection order used by both injectMembers and the factory, so textProvider
   * is the final field set on the instance.
   */
  public static void injectTextProvider(LoginViewModel instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
