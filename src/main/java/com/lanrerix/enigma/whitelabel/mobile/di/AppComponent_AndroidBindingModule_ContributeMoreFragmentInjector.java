/*
 * Registers the MoreFragment subcomponent with the parent component and places its factory in the
 * injector map under MoreFragment.class. When that fragment is injected, its class selects the
 * factory, which creates a subcomponent to fill the fragment's fields.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.more.MoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector() {}

  /**
   * Only a direct instance of MoreFragment is looked up under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreFragment> {}
  }
}
