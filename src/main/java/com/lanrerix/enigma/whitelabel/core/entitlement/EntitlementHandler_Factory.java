/*
 * Creates EntitlementHandler objects for Dagger by passing an IEntitlementRepository, taken from
 * the held Provider, to the handler's constructor on every get(). There is no null check here
 * because newInstance calls a constructor directly, and a constructor cannot return null.
 */
package com.lanrerix.enigma.whitelabel.core.entitlement;

import com.lanrerix.enigma.whitelabel.core.repository.IEntitlementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlementHandler_Factory implements Factory<EntitlementHandler> {
  private final Provider<IEntitlementRepository> entitlementRepositoryProvider;

  public EntitlementHandler_Factory(
      Provider<IEntitlementRepository> entitlementRepositoryProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
  }

  @Override
  public EntitlementHandler get() {
    return newInstance(entitlementRepositoryProvider.get());
  }

  public static EntitlementHandler_Factory create(
      Provider<IEntitlementRepository> entitlementRepositoryProvider) {
    return new EntitlementHandler_Factory(entitlementRepositoryProvider);
  }

  /**
   * Static, so callers that already have a repository can build a handler without a factory.
   */
  public static EntitlementHandler newInstance(IEntitlementRepository entitlementRepository) {
    return new EntitlementHandler(entitlementRepository);
  }
}
