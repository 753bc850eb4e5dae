/*
 * Builds UserDetailsRepository instances for Dagger from a UrlPath provider and a user
 * SharedPreferences provider. get() resolves both on every call and passes them to newInstance,
 * which calls the two-argument constructor. create only wraps this class's constructor.
 */
package com.lanrerix.enigma.whitelabel.core.user;

import android.content.SharedPreferences;

import com.lanrerix.enigma.core.util.UrlPath;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsRepository_Factory implements Factory<UserDetailsRepository> {
  private final Provider<UrlPath> urlPathProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  public UserDetailsRepository_Factory(Provider<UrlPath> urlPathProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    this.urlPathProvider = urlPathProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserDetailsRepository get() {
    return newInstance(urlPathProvider.get(), userPreferencesProvider.get());
  }

  public static UserDetailsRepository_Factory create(Provider<UrlPath> urlPathProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    return new UserDetailsRepository_Factory(urlPathProvider, userPreferencesProvider);
  }

  /**
   * Callers that already hold a UrlPath and a preferences object can use this directly, with no
   * providers.
   */
  public static UserDetailsRepository newInstance(UrlPath urlPath,
      SharedPreferences userPreferences) {
    return new UserDetailsRepository(urlPath, userPreferences);
  }
}
