/*
 * A Dagger members injector that gives a MainActivity its app config handler and its text
 * provider. injectMembers asks each Provider for one value and passes it to a static setter. The
 * setters write straight to the activity's fields and can also be called on their own.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are held and asked again on every injectMembers call rather than being resolved
   * once when this injector is built.
   */
  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ITextProvider> textProvider;

  public MainActivity_MembersInjector(Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ITextProvider> textProvider) {
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IAppConfigHandler> appConfigHandlerProvider, Provider<ITextProvider> textProvider) {
    return new MainActivity_MembersInjector(appConfigHandlerProvider, textProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The config handler is set before the text provider.
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.appConfigHandler must be accessible from this
   * package, which means it cannot be private.
   */
  public static void injectAppConfigHandler(MainActivity instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  /**
   * Like injectAppConfigHandler, it needs a textProvider field on MainActivity that this package
   * can reach.
   */
  public static void injectTextProvider(MainActivity instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
