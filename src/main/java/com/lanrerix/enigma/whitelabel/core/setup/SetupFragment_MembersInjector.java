/*
 * Fills eight injected fields of a SetupFragment: app config handler, force-update service,
 * session holder, session manager, translations fetcher, user details repository, text provider
 * and ViewModel factory. The fragment gets these after it is created rather than through its
 * constructor. injectMembers takes one value from each stored provider and writes it through a
 * matching static setter. Those setters assign the fragment's fields directly, which compiles only
 * because the fields are not private and this class is in the fragment's package.
 */
package com.lanrerix.enigma.whitelabel.core.setup;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.forceUpdate.IForceUpdateService;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<IForceUpdateService> forceUpdateServiceProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SetupFragment_MembersInjector(Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<IForceUpdateService> forceUpdateServiceProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.forceUpdateServiceProvider = forceUpdateServiceProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.translationsFetcherProvider = translationsFetcherProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.textProvider = textProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor but returns the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<SetupFragment> create(
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<IForceUpdateService> forceUpdateServiceProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SetupFragment_MembersInjector(appConfigHandlerProvider, forceUpdateServiceProvider, sessionHolderProvider, sessionManagerProvider, translationsFetcherProvider, userDetailsRepositoryProvider, textProvider, viewModelFactoryProvider);
  }

  /**
   * Every call resolves all eight providers again and overwrites every field, so injecting the
   * same fragment twice replaces its earlier dependencies.
   */
  @Override
  public void injectMembers(SetupFragment instance) {
    // Fields are set one at a time in this fixed order. If a provider throws, the fields before it
    // are already set and the rest keep their previous values, which leaves the fragment partly
    // injected.
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectForceUpdateService(instance, forceUpdateServiceProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes exactly one field and does no null check, so passing null stores
   * null. They are public, so other code can set a single field without building this injector.
   */
  public static void injectAppConfigHandler(SetupFragment instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectForceUpdateService(SetupFragment instance,
      IForceUpdateService forceUpdateService) {
    instance.forceUpdateService = forceUpdateService;
  }

  public static void injectSessionHolder(SetupFragment instance, ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectSessionManager(SetupFragment instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTranslationsFetcher(SetupFragment instance,
      ITranslationsFetcher translationsFetcher) {
    instance.translationsFetcher = translationsFetcher;
  }

  public static void injectUserDetailsRepository(SetupFragment instance,
      IUserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }

  public static void injectTextProvider(SetupFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  /**
   * This dependency is the AndroidX lifecycle ViewModelProvider.Factory type, while the other
   * seven are interfaces from the app's core packages.
   */
  public static void injectViewModelFactory(SetupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
