/*
 * Registers an injector for LanguageFragment with the parent component. The subcomponent's factory
 * goes into the class-keyed injector map, and a LanguageFragment needing its fields filled is
 * matched by class and handed a fresh subcomponent that performs the injection.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.translations.LanguageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector
            .LanguageFragmentSubcomponent.class)
public abstract class AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector() {}

  /**
   * The key must be unique across all contributed modules, or the injector map cannot be built.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageFragment> {}
  }
}
