/*
 * Lets the parent component inject MobileSetupFragment, although the module's name mentions setup
 * only. Its subcomponent factory is bound into the injector map under MobileSetupFragment.class,
 * so that fragment's injection request reaches it.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeSetupragmentInjector
            .MobileSetupFragmentSubcomponent.class)
public abstract class AppComponent_AndroidBindingModule_ContributeSetupragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeSetupragmentInjector() {}

  /**
   * The key is MobileSetupFragment.class, so that class, not the module's name, decides which
   * requests reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MobileSetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileSetupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MobileSetupFragmentSubcomponent extends AndroidInjector<MobileSetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MobileSetupFragment> {}
  }
}
