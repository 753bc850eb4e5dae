/*
 * Adds SearchFragment to the parent component's class-keyed injector map. The module declares the
 * subcomponent the parent may create and binds its factory, so injecting a SearchFragment finds
 * the factory by class and builds a subcomponent for it.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent
            .class)
public abstract class AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector() {}

  /**
   * The factory is stored as the value for SearchFragment.class, and lookups match this exact
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
