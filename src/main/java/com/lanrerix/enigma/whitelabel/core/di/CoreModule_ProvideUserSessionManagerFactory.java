/*
 * Exposes a SessionHandler as an ISessionManager through CoreModule.provideUserSessionManager. It
 * takes the same kind of SessionHandler provider as the session holder factory. Each get() reads
 * that provider and calls the module method afresh.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideUserSessionManagerFactory implements Factory<ISessionManager> {
  private final CoreModule module;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public CoreModule_ProvideUserSessionManagerFactory(CoreModule module,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public ISessionManager get() {
    // Whether the manager and holder wrap one shared handler is decided by the provider given,
    // since this class passes on whatever it returns.
    return provideUserSessionManager(module, sessionHandlerProvider.get());
  }

  public static CoreModule_ProvideUserSessionManagerFactory create(CoreModule module,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new CoreModule_ProvideUserSessionManagerFactory(module, sessionHandlerProvider);
  }

  public static ISessionManager provideUserSessionManager(CoreModule instance,
      SessionHandler sessionHandler) {
    // A null manager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserSessionManager(sessionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
