/*
 * Lets the parent component inject DocumentFragment. A subcomponent factory is placed in a map
 * keyed by the fragment's class, so an injection request for that class finds the factory and
 * builds a child injector for it.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.more.DocumentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector
            .DocumentFragmentSubcomponent.class)
public abstract class AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector {
  /**
   * The private constructor stops any instance from being made, since only the annotations are
   * read.
   */
  private AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector() {}

  /**
   * Adds the factory under DocumentFragment.class, and a second entry with the same key would be a
   * map-key clash.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DocumentFragmentSubcomponent extends AndroidInjector<DocumentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentFragment> {}
  }
}
