/*
 * Supplies the activation code repository to Dagger by resolving a URL path, a server time fetcher
 * and a user SharedPreferences from their providers and handing them to
 * CoreModule.activationRepository. The constructor and the static create method store the same
 * four references. get() pulls fresh values from each provider on every call, and the static
 * activationRepository method makes the actual module call and null check.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.SharedPreferences;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.repository.IActivationCodeRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ActivationRepositoryFactory implements Factory<IActivationCodeRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IServerTimeFetcher> serverTimeFetcherProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  public CoreModule_ActivationRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IServerTimeFetcher> serverTimeFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.serverTimeFetcherProvider = serverTimeFetcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IActivationCodeRepository get() {
    // Java evaluates the three provider calls left to right, so the path, the server time fetcher
    // and the preferences are resolved in that order before the module is invoked.
    return activationRepository(module, pathProvider.get(), serverTimeFetcherProvider.get(), userPreferencesProvider.get());
  }

  public static CoreModule_ActivationRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IServerTimeFetcher> serverTimeFetcherProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    return new CoreModule_ActivationRepositoryFactory(module, pathProvider, serverTimeFetcherProvider, userPreferencesProvider);
  }

  public static IActivationCodeRepository activationRepository(CoreModule instance, UrlPath path,
      IServerTimeFetcher serverTimeFetcher, SharedPreferences userPreferences) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, and otherwise returns the repository unchanged.
    return Preconditions.checkNotNull(instance.activationRepository(path, serverTimeFetcher, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
