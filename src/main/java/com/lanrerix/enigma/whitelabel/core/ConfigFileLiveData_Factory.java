/*
 * Builds ConfigFileLiveData from an injected config repository through a provider.
 */
package com.lanrerix.enigma.whitelabel.core;

import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFileLiveData_Factory implements Factory<ConfigFileLiveData> {
  private final Provider<IConfigRepository> configRepositoryProvider;

  public ConfigFileLiveData_Factory(Provider<IConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigFileLiveData get() {
    // Asks the provider for a repository on every call and always builds a new ConfigFileLiveData,
    // so nothing is cached here.
    return newInstance(configRepositoryProvider.get());
  }

  public static ConfigFileLiveData_Factory create(
      Provider<IConfigRepository> configRepositoryProvider) {
    return new ConfigFileLiveData_Factory(configRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the object without a provider.
   */
  public static ConfigFileLiveData newInstance(IConfigRepository configRepository) {
    return new ConfigFileLiveData(configRepository);
  }
}
