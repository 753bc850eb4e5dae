package com.lanrerix.enigma.whitelabel.core.di;

import android.content.SharedPreferences;

import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.repository.IActivationCodeRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the concrete SessionHandler from five collaborators through
 * CoreModule.providesSessionHandler: a session fetcher, user preferences, a config repository, an
 * activation code repository and an entitlement handler. The entitlement handler can come from the
 * entitlement handler factory in this package. The SessionHandler built here is the type that the
 * session holder and session manager factories consume. The constructor only stores the Providers,
 * and each get() resolves all five and calls the module method again.
 */
public final class CoreModule_ProvidesSessionHandlerFactory implements Factory<SessionHandler> {
  private final CoreModule module;

  private final Provider<ISessionFetcher> sessionFetcherProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  private final Provider<IActivationCodeRepository> activationCodeRepositoryProvider;

  private final Provider<IEntitlementHandler> entitlementHandlerProvider;

  public CoreModule_ProvidesSessionHandlerFactory(CoreModule module,
      Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider,
      Provider<IActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider) {
    this.module = module;
    this.sessionFetcherProvider = sessionFetcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.activationCodeRepositoryProvider = activationCodeRepositoryProvider;
    this.entitlementHandlerProvider = entitlementHandlerProvider;
  }

  @Override
  public SessionHandler get() {
    // The five providers are read in parameter order: fetcher, preferences, config, activation
    // code, entitlement handler. If one of them throws, the later ones are not read and the module
    // method is not called.
    return providesSessionHandler(module, sessionFetcherProvider.get(), userPreferencesProvider.get(), configRepositoryProvider.get(), activationCodeRepositoryProvider.get(), entitlementHandlerProvider.get());
  }

  public static CoreModule_ProvidesSessionHandlerFactory create(CoreModule module,
      Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider,
      Provider<IActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider) {
    return new CoreModule_ProvidesSessionHandlerFactory(module, sessionFetcherProvider, userPreferencesProvider, configRepositoryProvider, activationCodeRepositoryProvider, entitlementHandlerProvider);
  }

  /**
   * This static method takes already-resolved dependencies, so it can be called directly without
   * Providers.
   */
  public static SessionHandler providesSessionHandler(CoreModule instance,
      ISessionFetcher sessionFetcher, SharedPreferences preferences,
      IConfigRepository configRepositories,
      IActivationCodeRepository activationCodeRepository,
      IEntitlementHandler entitlementHandler) {
    // If the module returns a null SessionHandler, a NullPointerException is thrown here. That
    // keeps a null out of the holder and manager that wrap it.
    return Preconditions.checkNotNull(instance.providesSessionHandler(sessionFetcher, preferences, configRepositories, activationCodeRepository, entitlementHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
