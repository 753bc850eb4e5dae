/*
 * Makes LogoutFragment injectable through the parent component. Its subcomponent factory is stored
 * in a map keyed by LogoutFragment.class, and an injection request for that class uses this
 * factory to build the subcomponent that supplies the fragment's dependencies.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import com.lanrerix.enigma.whitelabel.mobile.login.LogoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector
            .LogoutFragmentSubcomponent.class)
public abstract class AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector {
  private AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector() {}

  /**
   * Each injection request for this class resolves through this single map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LogoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LogoutFragmentSubcomponent extends AndroidInjector<LogoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutFragment> {}
  }
}
