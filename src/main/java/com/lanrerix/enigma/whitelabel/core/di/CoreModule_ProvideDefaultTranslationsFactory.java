/*
 * Supplies DefaultTranslations to Dagger by resolving a Context from applicationContextProvider.
 * It passes that Context to CoreModule.provideDefaultTranslations through the static helper, which
 * rejects a null result.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.Context;

import com.lanrerix.enigma.whitelabel.core.translations.DefaultTranslations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideDefaultTranslationsFactory implements Factory<DefaultTranslations> {
  private final CoreModule module;

  /**
   * Accepts any Provider of Context. The binding wired in at construction decides which Context
   * the translations receive, for example the one from the application context factory.
   */
  private final Provider<Context> applicationContextProvider;

  public CoreModule_ProvideDefaultTranslationsFactory(CoreModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultTranslations get() {
    return provideDefaultTranslations(module, applicationContextProvider.get());
  }

  public static CoreModule_ProvideDefaultTranslationsFactory create(CoreModule module,
      Provider<Context> applicationContextProvider) {
    return new CoreModule_ProvideDefaultTranslationsFactory(module, applicationContextProvider);
  }

  public static DefaultTranslations provideDefaultTranslations(CoreModule instance,
      Context applicationContext) {
    // Throws NullPointerException with this message when the module returns null translations.
    return Preconditions.checkNotNull(instance.provideDefaultTranslations(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
