/*
 * Builds an IUserDetailsRepository from a UrlPath and a SharedPreferences instance through
 * CoreModule.provideuserDetailsRepository. The factory stores the module and both Providers. Each
 * get() resolves the providers in path-then-preferences order and runs the module method again,
 * keeping nothing between calls.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.SharedPreferences;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideuserDetailsRepositoryFactory implements Factory<IUserDetailsRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  public CoreModule_ProvideuserDetailsRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IUserDetailsRepository get() {
    // The providers are resolved only at this point, so building the factory reads neither the
    // path nor the preferences.
    return provideuserDetailsRepository(module, pathProvider.get(), userPreferencesProvider.get());
  }

  public static CoreModule_ProvideuserDetailsRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<SharedPreferences> userPreferencesProvider) {
    return new CoreModule_ProvideuserDetailsRepositoryFactory(module, pathProvider, userPreferencesProvider);
  }

  public static IUserDetailsRepository provideuserDetailsRepository(CoreModule instance,
      UrlPath urPath, SharedPreferences sharedPreferences) {
    // The static form can run without a factory. A null repository from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideuserDetailsRepository(urPath, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
