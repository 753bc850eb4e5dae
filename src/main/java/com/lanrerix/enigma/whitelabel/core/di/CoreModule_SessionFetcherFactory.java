/*
 * Builds an ISessionFetcher for Dagger through CoreModule.sessionFetcher, passing it a UrlPath, a
 * SharedPreferences and an ITextProvider. The three inputs are held as Providers and are resolved
 * only inside get(), so each call pulls current values from them. Those values go to the static
 * sessionFetcher, which refuses a null result.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.SharedPreferences;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_SessionFetcherFactory implements Factory<ISessionFetcher> {
  private final CoreModule module;

  /**
   * Resolved lazily; nothing is read from this Provider until get() runs.
   */
  private final Provider<UrlPath> pathProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<ITextProvider> textProvider;

  public CoreModule_SessionFetcherFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<SharedPreferences> userPreferencesProvider,
      Provider<ITextProvider> textProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.textProvider = textProvider;
  }

  @Override
  public ISessionFetcher get() {
    // The Providers are queried in parameter order (path, preferences, text provider) on each
    // call, so any side effects of resolving them happen in that order.
    return sessionFetcher(module, pathProvider.get(), userPreferencesProvider.get(), textProvider.get());
  }

  public static CoreModule_SessionFetcherFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<SharedPreferences> userPreferencesProvider,
      Provider<ITextProvider> textProvider) {
    return new CoreModule_SessionFetcherFactory(module, pathProvider, userPreferencesProvider, textProvider);
  }

  /**
   * A null from the module makes checkNotNull throw a NullPointerException instead of letting null
   * reach an injection site.
   */
  public static ISessionFetcher sessionFetcher(CoreModule instance, UrlPath path,
      SharedPreferences userPreferences, ITextProvider textProvider) {
    return Preconditions.checkNotNull(instance.sessionFetcher(path, userPreferences, textProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
