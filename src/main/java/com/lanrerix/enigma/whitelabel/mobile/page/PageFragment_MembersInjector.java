/*
 * Fills the dependency fields of a PageFragment after the fragment has been constructed. The
 * constructor, or create, keeps seven providers, and injectMembers asks each one for a value and
 * hands it to the matching static inject method, which writes it straight into the fragment's
 * field. No value is fetched until injectMembers runs, so one injector can fill any number of
 * fragment instances. The static setters are public, so a test or another injector can set a
 * single field without going through the whole sequence.
 */
package com.lanrerix.enigma.whitelabel.mobile.page;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
  /**
   * Each provider is final and is set once in the constructor; get() is not called until
   * injectMembers, so building the injector resolves no dependency.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<IEntitlementHandler> entitlementHandlerProvider;

  private final Provider<IVideoComponentHelper> videoComponentHelperProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  public PageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider, Provider<ITextProvider> textProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider,
      Provider<IVideoComponentHelper> videoComponentHelperProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.textProvider = textProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.entitlementHandlerProvider = entitlementHandlerProvider;
    this.videoComponentHelperProvider = videoComponentHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order; all seven parameter types differ,
   * so a swapped argument fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<PageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigHandler> appConfigHandlerProvider, Provider<ITextProvider> textProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<IEntitlementHandler> entitlementHandlerProvider,
      Provider<IVideoComponentHelper> videoComponentHelperProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    return new PageFragment_MembersInjector(viewModelFactoryProvider, appConfigHandlerProvider, textProvider, sessionHolderProvider, entitlementHandlerProvider, videoComponentHelperProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(PageFragment instance) {
    // Fields are written one at a time in this order; if a provider's get() throws, the fields
    // before it are already set and the later ones are not written by this call, leaving the
    // fragment partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectEntitlementHandler(instance, entitlementHandlerProvider.get());
    injectVideoComponentHelper(instance, videoComponentHelperProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null returned by the provider is stored as
   * it is; the target field has to be visible from this package for the assignment to compile.
   */
  public static void injectViewModelFactory(PageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigHandler(PageFragment instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectTextProvider(PageFragment instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectSessionHolder(PageFragment instance, ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectEntitlementHandler(PageFragment instance,
      IEntitlementHandler entitlementHandler) {
    instance.entitlementHandler = entitlementHandler;
  }

  public static void injectVideoComponentHelper(PageFragment instance,
      IVideoComponentHelper videoComponentHelper) {
    instance.videoComponentHelper = videoComponentHelper;
  }

  public static void injectUserPreferences(PageFragment instance,
      SharedPreferences userPreferences) {
    // Stores whatever SharedPreferences object the provider returns; this class does not pick the
    // preferences file, it only assigns the value.
    instance.userPreferences = userPreferences;
  }
}
