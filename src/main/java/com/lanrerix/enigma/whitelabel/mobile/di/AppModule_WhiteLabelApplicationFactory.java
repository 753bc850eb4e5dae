/*
 * Supplies WhiteLabelApplication by asking the AppModule passed at construction for it on each get
 * call. A null result is rejected with a NullPointerException carrying a fixed message.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_WhiteLabelApplicationFactory implements Factory<WhiteLabelApplication> {
  /**
   * This is the module whose whiteLabelApplication method is called on each request.
   */
  private final AppModule module;

  public AppModule_WhiteLabelApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WhiteLabelApplication get() {
    return whiteLabelApplication(module);
  }

  public static AppModule_WhiteLabelApplicationFactory create(AppModule module) {
    return new AppModule_WhiteLabelApplicationFactory(module);
  }

  /**
   * Static form that callers can use with a module instance and no factory object, while get
   * delegates here too.
   */
  public static WhiteLabelApplication whiteLabelApplication(AppModule instance) {
    // The module method is not marked nullable, so a null return ends in an exception rather than
    // being passed on.
    return Preconditions.checkNotNull(instance.whiteLabelApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
