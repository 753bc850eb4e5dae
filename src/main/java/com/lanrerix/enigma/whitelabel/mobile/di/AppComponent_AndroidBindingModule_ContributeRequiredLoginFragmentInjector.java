/*
 * Provides injection for RequiredLoginFragment through a child subcomponent of the parent
 * component. That subcomponent's factory is added to the injector map under
 * RequiredLoginFragment.class, so when the fragment is injected its class selects this factory,
 * which builds the subcomponent doing the work.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.login.RequiredLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector
            .RequiredLoginFragmentSubcomponent.class)
public abstract class AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector() {}

  /**
   * Uses RequiredLoginFragment.class as the key, which must not be bound elsewhere.
   */
  @Binds
  @IntoMap
  @ClassKey(RequiredLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequiredLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RequiredLoginFragmentSubcomponent extends AndroidInjector<RequiredLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequiredLoginFragment> {}
  }
}
