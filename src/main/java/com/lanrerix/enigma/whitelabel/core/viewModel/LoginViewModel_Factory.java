/*
 * Builds LoginViewModel objects for Dagger. get() first creates a bare instance through the
 * no-argument constructor. It then asks each stored Provider for one value and passes it to the
 * matching static setter in LoginViewModel_MembersInjector. The providers are fixed at
 * construction and never replaced, so one factory serves any number of get() calls, and each call
 * yields a new view model.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<ITextProvider> textProvider;

  /**
   * Only stores the six providers; nothing is fetched from them until get() runs.
   */
  public LoginViewModel_Factory(Provider<ISessionManager> sessionManagerProvider,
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
   * Each call constructs a fresh LoginViewModel and calls get() once on every provider. Whether
   * those calls hand back shared or new objects is decided by the providers passed in, not here.
   */
  @Override
  public LoginViewModel get() {
    // The dependency fields are assigned only after the constructor returns, so the LoginViewModel
    // constructor cannot rely on any of them.
    LoginViewModel instance = newInstance();
    // Injection runs in this fixed order. If any provider throws, the half-filled instance is
    // dropped and the exception leaves get().
    LoginViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    LoginViewModel_MembersInjector.injectSessionHolder(instance, sessionHolderProvider.get());
    LoginViewModel_MembersInjector.injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    LoginViewModel_MembersInjector.injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    LoginViewModel_MembersInjector.injectTextProvider(instance, textProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as calling the constructor with these six providers in
   * the same order.
   */
  public static LoginViewModel_Factory create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<ITextProvider> textProvider) {
    return new LoginViewModel_Factory(sessionManagerProvider, sessionHolderProvider, userDetailsRepositoryProvider, appConfigHandlerProvider, translationsFetcherProvider, textProvider);
  }

  /**
   * Returns an instance with none of the six fields injected, for callers that set the
   * dependencies themselves.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
