package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an ITranslationsFetcher from CoreModule.provideTranslationsFetcher, a method with no
 * dependencies, so only the module is stored.
 */
public final class CoreModule_ProvideTranslationsFetcherFactory implements Factory<ITranslationsFetcher> {
  private final CoreModule module;

  public CoreModule_ProvideTranslationsFetcherFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ITranslationsFetcher get() {
    // The module method runs on every call; this class keeps no fetcher.
    return provideTranslationsFetcher(module);
  }

  public static CoreModule_ProvideTranslationsFetcherFactory create(CoreModule module) {
    return new CoreModule_ProvideTranslationsFetcherFactory(module);
  }

  public static ITranslationsFetcher provideTranslationsFetcher(CoreModule instance) {
    // A null fetcher from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTranslationsFetcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
