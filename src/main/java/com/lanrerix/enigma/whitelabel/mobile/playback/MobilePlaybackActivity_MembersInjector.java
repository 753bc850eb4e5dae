/*
 * Injects a MobilePlaybackActivity in two steps: four dependencies are written through the public
 * static setters of PlaybackActivity_MembersInjector in the core activities package, and the two
 * left over, a channel picker repository and an asset card repository, are written by this class's
 * own static setters. injectMembers fetches every value from its provider at call time and assigns
 * them in a fixed order, the four shared ones first. Going through the other injector's setters
 * means those four fields are never assigned by this class directly.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback;

import com.lanrerix.enigma.whitelabel.core.activities.PlaybackActivity_MembersInjector;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.epg.IChannelPickerRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePlaybackActivity_MembersInjector implements MembersInjector<MobilePlaybackActivity> {
  private final Provider<IAppConfigHandler> appConfigHandlerProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  /**
   * Unlike the fragment injectors, which take ViewModelProvider.Factory, this one asks for a
   * ViewModelProviderFactory, so the provider bound for it must supply that type.
   */
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<ITextProvider> textProvider;

  private final Provider<IChannelPickerRepository> channelPickerRepositoryProvider;

  private final Provider<IApiAssetCardRepository> assetRepositoryProvider;

  public MobilePlaybackActivity_MembersInjector(
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<IChannelPickerRepository> channelPickerRepositoryProvider,
      Provider<IApiAssetCardRepository> assetRepositoryProvider) {
    this.appConfigHandlerProvider = appConfigHandlerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProvider = textProvider;
    this.channelPickerRepositoryProvider = channelPickerRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Forwards to the constructor in parameter order; all six types differ, so a misplaced argument
   * is rejected by the compiler.
   */
  public static MembersInjector<MobilePlaybackActivity> create(
      Provider<IAppConfigHandler> appConfigHandlerProvider,
      Provider<ISessionHolder> sessionHolderProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ITextProvider> textProvider,
      Provider<IChannelPickerRepository> channelPickerRepositoryProvider,
      Provider<IApiAssetCardRepository> assetRepositoryProvider) {
    return new MobilePlaybackActivity_MembersInjector(appConfigHandlerProvider, sessionHolderProvider, viewModelFactoryProvider, textProvider, channelPickerRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public void injectMembers(MobilePlaybackActivity instance) {
    // These four fields are set through PlaybackActivity_MembersInjector, so how they are assigned
    // is defined in one place and shared with that injector.
    PlaybackActivity_MembersInjector.injectAppConfigHandler(instance, appConfigHandlerProvider.get());
    PlaybackActivity_MembersInjector.injectSessionHolder(instance, sessionHolderProvider.get());
    PlaybackActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlaybackActivity_MembersInjector.injectTextProvider(instance, textProvider.get());
    // The two repositories are set last; if any earlier get() throws, neither is written by this
    // call.
    injectChannelPickerRepository(instance, channelPickerRepositoryProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
  }

  /**
   * Public and static so this one field can be set on its own; the value is stored with no check,
   * null included.
   */
  public static void injectChannelPickerRepository(MobilePlaybackActivity instance,
      IChannelPickerRepository channelPickerRepository) {
    instance.channelPickerRepository = channelPickerRepository;
  }

  public static void injectAssetRepository(MobilePlaybackActivity instance,
      IApiAssetCardRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
