/*
 * Builds SessionHandler instances for Dagger from five providers: the session fetcher, the user
 * SharedPreferences, the config repository, the activation-code repository and the entitlement
 * handler. get() takes one value from each provider on every call and passes them to newInstance.
 * newInstance hands them by position to the SessionHandler constructor. create only wraps the
 * constructor, and the factory holds nothing but the five providers.
 */
package com.lanrerix.enigma.whitelabel.core.session;

import android.content.SharedPreferences;

import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.repository.IActivationCodeRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionHandler_Factory implements Factory<SessionHandler> {
  /**
   * Each provider is fixed when the factory is built and is not checked for null here, so a null
   * provider fails only when get() calls it.
   */
  private final Provider<ISessionFetcher> sessionFetcherProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  private final Provider<IActivationCodeRepository> activationCodeRepositoryProvider;

  private final Provider<IEntitlementHandler> entitlementHandlerProvider;

  public SessionHandler_Factory(Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider,
      Provider<IActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider) {
    this.sessionFetcherProvider = sessionFetcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.activationCodeRepositoryProvider = activationCodeRepositoryProvider;
    this.entitlementHandlerProvider = entitlementHandlerProvider;
  }

  @Override
  public SessionHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. Each call
    // asks them again, so whether two SessionHandlers share a fetcher or preferences object
    // depends on how those providers are bound, not on this factory.
    return newInstance(sessionFetcherProvider.get(), userPreferencesProvider.get(), configRepositoryProvider.get(), activationCodeRepositoryProvider.get(), entitlementHandlerProvider.get());
  }

  public static SessionHandler_Factory create(Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider,
      Provider<IActivationCodeRepository> activationCodeRepositoryProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider) {
    return new SessionHandler_Factory(sessionFetcherProvider, userPreferencesProvider, configRepositoryProvider, activationCodeRepositoryProvider, entitlementHandlerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a SessionHandler without providers.
   * The argument order must match the constructor's parameter order.
   */
  public static SessionHandler newInstance(ISessionFetcher sessionFetcher,
      SharedPreferences userPreferences, IConfigRepository configRepository,
      IActivationCodeRepository activationCodeRepository, IEntitlementHandler entitlementHandler) {
    return new SessionHandler(sessionFetcher, userPreferences, configRepository, activationCodeRepository, entitlementHandler);
  }
}
