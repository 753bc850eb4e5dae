/*
 * Provides PlaybackViewModel objects for Dagger. The factory has no dependencies, so create()
 * always returns one shared INSTANCE, while get() still builds a new view model each time.
 */
package com.lanrerix.enigma.whitelabel.core.playback;

import dagger.internal.Factory;

public final class PlaybackViewModel_Factory implements Factory<PlaybackViewModel> {
  private static final PlaybackViewModel_Factory INSTANCE = new PlaybackViewModel_Factory();

  @Override
  public PlaybackViewModel get() {
    return newInstance();
  }

  public static PlaybackViewModel_Factory create() {
    return INSTANCE;
  }

  public static PlaybackViewModel newInstance() {
    return new PlaybackViewModel();
  }
}
