/*
 * Wires LoginFragment into class-based injection. The module lists its subcomponent so the parent
 * component can create it, and binds that subcomponent's factory into the map that injection
 * lookups search by the fragment's class.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector() {}

  /**
   * The parameter is the subcomponent factory, exposed under the general AndroidInjector.Factory
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
