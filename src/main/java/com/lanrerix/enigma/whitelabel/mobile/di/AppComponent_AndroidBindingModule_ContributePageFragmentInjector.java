/*
 * Connects PageFragment to the parent component's injector map. The listed subcomponent can be
 * created by the parent, and its factory is bound under PageFragment.class so an injection call
 * for that fragment is routed to it.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributePageFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributePageFragmentInjector() {}

  /**
   * The map entry's value type is widened to AndroidInjector.Factory so fragments of all kinds
   * share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(PageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PageFragment> {}
  }
}
