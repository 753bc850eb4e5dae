/*
 * Creates the app config handler for Dagger from a session fetcher, a user SharedPreferences and
 * the config repository. get() resolves the three providers in that order on each call and hands
 * them to the static provideAppConfigHandler helper. That helper invokes
 * CoreModule.provideAppConfigHandler and rejects a null result. The asset repositories in this
 * module take an IAppConfigHandler, so this handler sits between the config repository and those
 * consumers.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.SharedPreferences;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAppConfigHandlerFactory implements Factory<IAppConfigHandler> {
  private final CoreModule module;

  private final Provider<ISessionFetcher> sessionFetcherProvider;

  /**
   * Provider of the user SharedPreferences. The activation repository factory also takes a
   * SharedPreferences, so both may receive the same store depending on the binding.
   */
  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  public CoreModule_ProvideAppConfigHandlerFactory(CoreModule module,
      Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.sessionFetcherProvider = sessionFetcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public IAppConfigHandler get() {
    return provideAppConfigHandler(module, sessionFetcherProvider.get(), userPreferencesProvider.get(), configRepositoryProvider.get());
  }

  public static CoreModule_ProvideAppConfigHandlerFactory create(CoreModule module,
      Provider<ISessionFetcher> sessionFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<IConfigRepository> configRepositoryProvider) {
    return new CoreModule_ProvideAppConfigHandlerFactory(module, sessionFetcherProvider, userPreferencesProvider, configRepositoryProvider);
  }

  public static IAppConfigHandler provideAppConfigHandler(CoreModule instance,
      ISessionFetcher sessionFetcher, SharedPreferences userPreferences,
      IConfigRepository configRepository) {
    return Preconditions.checkNotNull(instance.provideAppConfigHandler(sessionFetcher, userPreferences, configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
