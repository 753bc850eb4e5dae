/*
 * Creates SetupViewModel objects that need no dependencies. Because the factory holds no state,
 * create() always returns one shared factory.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import dagger.internal.Factory;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  @Override
  public SetupViewModel get() {
    return newInstance();
  }

  public static SetupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupViewModel newInstance() {
    return new SetupViewModel();
  }

  /**
   * Holder class that makes the JVM create INSTANCE lazily, on the first create() call, with class
   * initialization keeping that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SetupViewModel_Factory INSTANCE = new SetupViewModel_Factory();
  }
}
