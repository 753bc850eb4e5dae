package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.repository.IEntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IEntitlementHandler by handing an IEntitlementRepository to
 * CoreModule.provideEntitlementHandler. The repository Provider is read on each get(), and the
 * module method runs once for each get().
 */
public final class CoreModule_ProvideEntitlementHandlerFactory implements Factory<IEntitlementHandler> {
  private final CoreModule module;

  private final Provider<IEntitlementRepository> entitlementRepositoryProvider;

  public CoreModule_ProvideEntitlementHandlerFactory(CoreModule module,
      Provider<IEntitlementRepository> entitlementRepositoryProvider) {
    this.module = module;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
  }

  @Override
  public IEntitlementHandler get() {
    // The repository is fetched from its provider only at this point, so building the factory
    // never touches the repository.
    return provideEntitlementHandler(module, entitlementRepositoryProvider.get());
  }

  public static CoreModule_ProvideEntitlementHandlerFactory create(CoreModule module,
      Provider<IEntitlementRepository> entitlementRepositoryProvider) {
    return new CoreModule_ProvideEntitlementHandlerFactory(module, entitlementRepositoryProvider);
  }

  /**
   * This static method lets callers build the handler without a factory instance. A null handler
   * from the module becomes a NullPointerException.
   */
  public static IEntitlementHandler provideEntitlementHandler(CoreModule instance,
      IEntitlementRepository entitlementRepository) {
    return Preconditions.checkNotNull(instance.provideEntitlementHandler(entitlementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
