/*
 * Populates a MoreFragment with eight collaborators, ranging from session and configuration
 * services to a SharedPreferences store. One Provider per collaborator is stored at construction,
 * and nothing is resolved until injectMembers runs. That method calls get() on each provider in
 * turn and passes the value to a matching static setter, which writes the fragment field directly.
 * The setters can also be used alone to set a single field.
 */
package com.lanrerix.enigma.whitelabel.mobile.more;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ITextProvider> textProvider;

  /**
   * Which preferences file this SharedPreferences reads depends on the binding that supplies the
   * provider, not on this class.
   */
  private final Provider<SharedPreferences> userPreferencesProvider;

  /**
   * Parameter order matches create and the field order. Every parameter is a Provider of a
   * different type, so an argument passed in the wrong position fails to compile.
   */
  public MoreFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.translationsFetcherProvider = translationsFetcherProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.textProvider = textProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Takes the same eight providers in the same order and only calls the constructor.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    return new MoreFragment_MembersInjector(viewModelFactoryProvider, appConfigHandlerProvider, sessionManagerProvider, sessionHolderProvider, translationsFetcherProvider, userDetailsRepositoryProvider, textProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Each setter is a bare field write: the field must be non-private to be reachable from this
    // package, any previous value is overwritten, and null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigHandler(MoreFragment instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectSessionManager(MoreFragment instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSessionHolder(MoreFragment instance, ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectTranslationsFetcher(MoreFragment instance,
      ITranslationsFetcher translationsFetcher) {
    instance.translationsFetcher = translationsFetcher;
  }

  public static void injectUserDetailsRepository(MoreFragment instance,
      IUserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }

  public static void injectTextProvider(MoreFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectUserPreferences(MoreFragment instance,
      SharedPreferences userPreferences) {
    // Stores the preferences handle exactly as the provider returned it; this injector neither
    // reads nor edits it.
    instance.userPreferences = userPreferences;
  }
}
