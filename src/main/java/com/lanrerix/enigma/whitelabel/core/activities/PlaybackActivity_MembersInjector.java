/*
 * Fills the injected fields of a PlaybackActivity for Dagger by holding one Provider for each of
 * the four fields. injectMembers asks each provider for a value and assigns it straight into the
 * activity, while the static per-field methods do the same for one field at a time. create builds
 * an injector from the four providers in the same order as the constructor.
 */
package com.lanrerix.enigma.whitelabel.core.activities;

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sits in the activity's package so that it can write the protected fields directly.
 */
public final class PlaybackActivity_MembersInjector implements MembersInjector<PlaybackActivity> {
  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<ITextProvider> textProvider;

  public PlaybackActivity_MembersInjector(Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider) {
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<PlaybackActivity> create(
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider) {
    return new PlaybackActivity_MembersInjector(appConfigHandlerProvider, sessionHolderProvider, viewModelFactoryProvider, textProvider);
  }

  @Override
  public void injectMembers(PlaybackActivity instance) {
    // A provider's get is called on every injection, so whether instances are shared depends on
    // how each provider is scoped; no field here depends on another, so the order is free.
    injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Direct field assignments that reach protected members through package access.
   */
  public static void injectAppConfigHandler(PlaybackActivity instance,
      IAppConfigHandler appConfigHandler) {
    instance.appConfigHandler = appConfigHandler;
  }

  public static void injectSessionHolder(PlaybackActivity instance, ISessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectViewModelFactory(PlaybackActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextProvider(PlaybackActivity instance, ITextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
