/*
 * Builds an IPageService from an ISessionHolder through CoreModule.providesPageService. The holder
 * Provider is stored at construction and read on every get(). The module method runs again for
 * each call.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.net.IPageService;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidesPageServiceFactory implements Factory<IPageService> {
  private final CoreModule module;

  private final Provider<ISessionHolder> sessionHolderProvider;

  public CoreModule_ProvidesPageServiceFactory(CoreModule module,
      Provider<ISessionHolder> sessionHolderProvider) {
    this.module = module;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public IPageService get() {
    // The session holder is resolved only here, at call time.
    return providesPageService(module, sessionHolderProvider.get());
  }

  public static CoreModule_ProvidesPageServiceFactory create(CoreModule module,
      Provider<ISessionHolder> sessionHolderProvider) {
    return new CoreModule_ProvidesPageServiceFactory(module, sessionHolderProvider);
  }

  public static IPageService providesPageService(CoreModule instance,
      ISessionHolder sessionHolder) {
    // This static method can be called without a factory instance. If the module returns a null
    // service, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.providesPageService(sessionHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
