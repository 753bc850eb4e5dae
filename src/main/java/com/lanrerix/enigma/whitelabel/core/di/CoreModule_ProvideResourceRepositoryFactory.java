/*
 * Supplies an IResourceRepository from CoreModule.provideResourceRepository, which takes no
 * arguments, so the factory holds only the module.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.repository.IResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideResourceRepositoryFactory implements Factory<IResourceRepository> {
  private final CoreModule module;

  public CoreModule_ProvideResourceRepositoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IResourceRepository get() {
    // Every call invokes the module method again; no instance is retained here.
    return provideResourceRepository(module);
  }

  public static CoreModule_ProvideResourceRepositoryFactory create(CoreModule module) {
    return new CoreModule_ProvideResourceRepositoryFactory(module);
  }

  public static IResourceRepository provideResourceRepository(CoreModule instance) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideResourceRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
