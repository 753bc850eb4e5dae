/*
 * Provides a SharedPreferences instance for Dagger by resolving a Context and passing it to
 * CoreModule.apiPreferences.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ApiPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ApiPreferencesFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider on every get() call, just before the module method
    // runs.
    return apiPreferences(module, contextProvider.get());
  }

  public static CoreModule_ApiPreferencesFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ApiPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences apiPreferences(CoreModule instance, Context context) {
    // A null SharedPreferences from the module becomes a NullPointerException carrying this
    // message, so consumers never receive null.
    return Preconditions.checkNotNull(instance.apiPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
