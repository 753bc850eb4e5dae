/*
 * Injects a MobileSetupFragment entirely through the static setters of
 * SetupFragment_MembersInjector; this class declares no setters of its own. It holds eight
 * providers, for the config handler, force-update service, session holder, session manager,
 * translations fetcher, user details repository, text provider and view-model factory.
 * injectMembers reads each provider once per call and passes the value straight on. Nothing is
 * resolved until injectMembers runs, so one injector can fill many fragments.
 */
package com.lanrerix.enigma.whitelabel.mobile.setup;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.forceUpdate.IForceUpdateService;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.setup.SetupFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileSetupFragment_MembersInjector implements MembersInjector<MobileSetupFragment> {
  /**
   * Field order matches the order of the constructor and create parameters; keep all three in step
   * when adding a dependency.
   */
  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<IForceUpdateService> forceUpdateServiceProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<ITranslationsFetcher> translationsFetcherProvider;

  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MobileSetupFragment_MembersInjector(
      Provider<IAppConfigHandler> appConfigHandlerProvider,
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
   * Forwards to the constructor; all eight parameter types differ, so the compiler rejects an
   * argument in the wrong position.
   */
  public static MembersInjector<MobileSetupFragment> create(
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<IForceUpdateService> forceUpdateServiceProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ITranslationsFetcher> translationsFetcherProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MobileSetupFragment_MembersInjector(appConfigHandlerProvider, forceUpdateServiceProvider, sessionHolderProvider, sessionManagerProvider, translationsFetcherProvider, userDetailsRepositoryProvider, textProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MobileSetupFragment instance) {
    // Configuration and session objects are assigned before the translations fetcher, user
    // details, text and view-model factory; a get() that throws stops the sequence, and the later
    // fields are not written by this call.
    SetupFragment_MembersInjector.injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    SetupFragment_MembersInjector.injectForceUpdateService(instance, forceUpdateServiceProvider.get());
    SetupFragment_MembersInjector.injectSessionHolder(instance, sessionHolderProvider.get());
    SetupFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    SetupFragment_MembersInjector.injectTranslationsFetcher(instance, translationsFetcherProvider.get());
    SetupFragment_MembersInjector.injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    SetupFragment_MembersInjector.injectTextProvider(instance, textProvider.get());
    // The view-model factory is written last, so it is set only after every other provider has
    // returned without throwing.
    SetupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
