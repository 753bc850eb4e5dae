/*
 * Makes MobilePlaybackActivity injectable through a child subcomponent of the parent component.
 * The subcomponent's factory is bound under MobilePlaybackActivity.class in the injector map, and
 * an injection request for that activity is passed to it to build the subcomponent.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributesPlaybackActivity {
  private AppComponent_AndroidBindingModule_ContributesPlaybackActivity() {}

  /**
   * A request for this activity's class is answered from this entry, using the declared
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(MobilePlaybackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobilePlaybackActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MobilePlaybackActivitySubcomponent extends AndroidInjector<MobilePlaybackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MobilePlaybackActivity> {}
  }
}
