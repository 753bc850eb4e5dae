/*
 * Supplies an IServerTimeFetcher to Dagger by asking the held CoreModule for one on every get(),
 * and rejects a null result.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ServerTimeFetcherFactory implements Factory<IServerTimeFetcher> {
  private final CoreModule module;

  public CoreModule_ServerTimeFetcherFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IServerTimeFetcher get() {
    return serverTimeFetcher(module);
  }

  public static CoreModule_ServerTimeFetcherFactory create(CoreModule module) {
    return new CoreModule_ServerTimeFetcherFactory(module);
  }

  /**
   * Static so callers can use it without a factory instance; checkNotNull throws a
   * NullPointerException with this message when the module method returns null.
   */
  public static IServerTimeFetcher serverTimeFetcher(CoreModule instance) {
    return Preconditions.checkNotNull(instance.serverTimeFetcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
