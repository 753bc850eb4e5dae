/*
 * Supplies VirtualControlsViewModel objects for Dagger. Because it needs no inputs, a single
 * static INSTANCE serves every create() call, and each get() constructs a fresh view model.
 */
package com.lanrerix.enigma.whitelabel.core.playback;

import dagger.internal.Factory;

public final class VirtualControlsViewModel_Factory implements Factory<VirtualControlsViewModel> {
  private static final VirtualControlsViewModel_Factory INSTANCE = new VirtualControlsViewModel_Factory();

  @Override
  public VirtualControlsViewModel get() {
    return newInstance();
  }

  public static VirtualControlsViewModel_Factory create() {
    return INSTANCE;
  }

  public static VirtualControlsViewModel newInstance() {
    // No arguments are passed because the view model's constructor takes none.
    return new VirtualControlsViewModel();
  }
}
