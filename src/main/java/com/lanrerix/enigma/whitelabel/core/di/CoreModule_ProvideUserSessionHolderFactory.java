/*
 * Exposes a SessionHandler as an ISessionHolder through CoreModule.provideUserSessionHolder. The
 * handler can come from the SessionHandler factory in this package. Each get() resolves the
 * handler provider and calls the module method again.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideUserSessionHolderFactory implements Factory<ISessionHolder> {
  private final CoreModule module;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public CoreModule_ProvideUserSessionHolderFactory(CoreModule module,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public ISessionHolder get() {
    // The handler is fetched here, so whether repeated calls share a handler depends on the
    // provider passed in, not on this class.
    return provideUserSessionHolder(module, sessionHandlerProvider.get());
  }

  public static CoreModule_ProvideUserSessionHolderFactory create(CoreModule module,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new CoreModule_ProvideUserSessionHolderFactory(module, sessionHandlerProvider);
  }

  public static ISessionHolder provideUserSessionHolder(CoreModule instance,
      SessionHandler sessionHandler) {
    // The static path can run without a factory; a null holder throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserSessionHolder(sessionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
