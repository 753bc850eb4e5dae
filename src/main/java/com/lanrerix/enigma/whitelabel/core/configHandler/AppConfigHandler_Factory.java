/*
 * Builds AppConfigHandler instances for the dependency graph from three providers: a session
 * fetcher, the user SharedPreferences and a config repository. The constructor only stores the
 * providers. Each call to get() asks all three for a value and passes them to newInstance, which
 * always constructs a new AppConfigHandler. The static create is the usual way to obtain the
 * factory, and newInstance serves callers that already hold the resolved dependencies.
 */
package com.lanrerix.enigma.whitelabel.core.configHandler;

import android.content.SharedPreferences;

import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigHandler_Factory implements Factory<AppConfigHandler> {
  private final Provider<ISessionFetcher> sessionFetcherProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  public AppConfigHandler_Factory(Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider) {
    this.sessionFetcherProvider = sessionFetcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AppConfigHandler get() {
    // The providers are resolved only here, in constructor-argument order, so whether two handlers
    // share a session fetcher or repository depends on how those providers are scoped.
    return newInstance(sessionFetcherProvider.get(), userPreferencesProvider.get(), configRepositoryProvider.get());
  }

  public static AppConfigHandler_Factory create(Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider) {
    return new AppConfigHandler_Factory(sessionFetcherProvider, userPreferencesProvider, configRepositoryProvider);
  }

  /**
   * This bypasses the providers entirely, so the caller is responsible for supplying all three
   * dependencies.
   */
  public static AppConfigHandler newInstance(ISessionFetcher sessionFetcher,
      SharedPreferences userPreferences, IConfigRepository configRepository) {
    return new AppConfigHandler(sessionFetcher, userPreferences, configRepository);
  }
}
