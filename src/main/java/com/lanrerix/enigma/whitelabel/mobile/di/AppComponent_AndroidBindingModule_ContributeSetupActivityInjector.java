/*
 * Registers an injector for SetupActivity with the parent component. The subcomponent factory sits
 * in the map keyed by SetupActivity.class, and an injection request for that activity uses it to
 * create the subcomponent that fills the activity's fields.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.setup.SetupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributeSetupActivityInjector {
  private AppComponent_AndroidBindingModule_ContributeSetupActivityInjector() {}

  /**
   * This is the map binding that lets lookups for SetupActivity.class succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SetupActivitySubcomponent extends AndroidInjector<SetupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupActivity> {}
  }
}
