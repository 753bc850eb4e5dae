/*
 * Gives MainActivity its own subcomponent under the parent component. The factory for that
 * subcomponent is bound into the class-keyed injector map, so injecting a MainActivity instance
 * looks up MainActivity.class and delegates to it.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributeMainActivityInjector {
  private AppComponent_AndroidBindingModule_ContributeMainActivityInjector() {}

  /**
   * Binds the subcomponent factory as the map value for MainActivity.class, without creating it
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
