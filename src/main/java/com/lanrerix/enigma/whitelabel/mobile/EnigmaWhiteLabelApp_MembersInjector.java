/*
 * A Dagger members injector that fills an EnigmaWhiteLabelApp with its activity and fragment
 * dispatching injectors. It keeps one Provider for each, and when injectMembers runs it asks both
 * for a value and passes the values to WhiteLabelApplication_MembersInjector's static inject
 * methods instead of setting any fields itself.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnigmaWhiteLabelApp_MembersInjector implements MembersInjector<EnigmaWhiteLabelApp> {
  /**
   * The injector stores providers, not values, and calls get() on every injectMembers call, so
   * whether the same instance comes back each time depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  public EnigmaWhiteLabelApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
  }

  /**
   * A static factory with the same effect as the constructor, taking the same two providers in the
   * same order.
   */
  public static MembersInjector<EnigmaWhiteLabelApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    return new EnigmaWhiteLabelApp_MembersInjector(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(EnigmaWhiteLabelApp instance) {
    // The activity injector is set before the fragment injector, and each provider is asked once
    // for each injectMembers call.
    WhiteLabelApplication_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    WhiteLabelApplication_MembersInjector.injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
  }
}
