/*
 * Supplies an ITextProvider by giving a DefaultTranslations value to
 * CoreModule.provideTranslatedTextProvider. The DefaultTranslations Provider is read on each
 * get(), and the module method runs once per call.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.translations.DefaultTranslations;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideTranslatedTextProviderFactory implements Factory<ITextProvider> {
  private final CoreModule module;

  private final Provider<DefaultTranslations> defaultTranslationsProvider;

  public CoreModule_ProvideTranslatedTextProviderFactory(CoreModule module,
      Provider<DefaultTranslations> defaultTranslationsProvider) {
    this.module = module;
    this.defaultTranslationsProvider = defaultTranslationsProvider;
  }

  @Override
  public ITextProvider get() {
    // The default translations are resolved here, at call time, not when the factory is created.
    return provideTranslatedTextProvider(module, defaultTranslationsProvider.get());
  }

  public static CoreModule_ProvideTranslatedTextProviderFactory create(CoreModule module,
      Provider<DefaultTranslations> defaultTranslationsProvider) {
    return new CoreModule_ProvideTranslatedTextProviderFactory(module, defaultTranslationsProvider);
  }

  public static ITextProvider provideTranslatedTextProvider(CoreModule instance,
      DefaultTranslations defaultTranslations) {
    // If the module returns a null text provider, it is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideTranslatedTextProvider(defaultTranslations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
