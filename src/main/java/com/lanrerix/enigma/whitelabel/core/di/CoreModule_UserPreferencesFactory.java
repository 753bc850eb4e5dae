/*
 * Hands Dagger a SharedPreferences obtained from CoreModule.userPreferences, using a Context
 * resolved from its Provider on each get(). A null from the module is rejected with a
 * NullPointerException.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_UserPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_UserPreferencesFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on every call rather than kept, so whatever that Provider returns at
    // call time is what the module receives.
    return userPreferences(module, contextProvider.get());
  }

  public static CoreModule_UserPreferencesFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_UserPreferencesFactory(module, contextProvider);
  }

  /**
   * Static form of get() for callers that already hold a module and a Context.
   */
  public static SharedPreferences userPreferences(CoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.userPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
