/*
 * Builds an IVideoComponentHelper by passing a session holder and a SharedPreferences instance to
 * CoreModule.provideEnigmaPlayerInstanceHandler. The factory only stores the module and two
 * Providers when it is constructed. Every get() reads both providers again and calls the module
 * method again, so this class caches nothing between calls.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.SharedPreferences;

import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideEnigmaPlayerInstanceHandlerFactory implements Factory<IVideoComponentHelper> {
  private final CoreModule module;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  public CoreModule_ProvideEnigmaPlayerInstanceHandlerFactory(CoreModule module,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.sessionHolderProvider = sessionHolderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IVideoComponentHelper get() {
    // Both providers are resolved here rather than in the constructor, in argument order: session
    // holder first, then preferences.
    return provideEnigmaPlayerInstanceHandler(module, sessionHolderProvider.get(), userPreferencesProvider.get());
  }

  public static CoreModule_ProvideEnigmaPlayerInstanceHandlerFactory create(CoreModule module,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    return new CoreModule_ProvideEnigmaPlayerInstanceHandlerFactory(module, sessionHolderProvider, userPreferencesProvider);
  }

  public static IVideoComponentHelper provideEnigmaPlayerInstanceHandler(
      CoreModule instance, ISessionHolder sessionHolder, SharedPreferences preferences) {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // carrying this message, so callers never receive a null helper.
    return Preconditions.checkNotNull(instance.provideEnigmaPlayerInstanceHandler(sessionHolder, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
