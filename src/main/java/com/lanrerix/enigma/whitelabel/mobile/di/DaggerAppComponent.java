/*
 * Builds the app's dependency graph with Dagger from an AppModule and a CoreModule, and hands it
 * to activities, fragments and ViewModels. The constructor fills every Provider field in one fixed
 * order, so each factory receives providers for its inputs that already exist. Providers wrapped
 * in DoubleCheck create their object on the first get() and return that same object afterwards,
 * while unwrapped ones run their factory again on every get(). Activities and fragments reach the
 * graph through two DispatchingAndroidInjector instances given to the application object. Those
 * injectors look up the target's class in a twelve-entry map and get a small subcomponent whose
 * inject method sets the target's fields from the outer component's providers. ViewModels come
 * from one shared ViewModelProviderFactory, which is backed by a class-keyed map of ViewModel
 * providers.
 */
package com.lanrerix.enigma.whitelabel.mobile.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication;
import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication_MembersInjector;
import com.lanrerix.enigma.whitelabel.core.activities.PlaybackActivity_MembersInjector;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset;
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ActivationRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ApiAssetCardRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ApplicationContextFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ConfigRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_DocumentRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ForceUpdateServiceFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_GetPathFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_GetPathInternalFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_GetPathInternalV1Factory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_GetPathNewFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideAppConfigHandlerFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideChannelPickerRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideDefaultTranslationsFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideEnigmaPlayerInstanceHandlerFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideEntitlementHandlerFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideEntitlementRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideFavouritesRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideNextContentRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideResourceRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideTranslatedTextProviderFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideTranslationsFetcherFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideUserSessionHolderFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideUserSessionManagerFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvidesAssetCacheFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvidesPageServiceFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvidesRetrofitAPIForCmsComponentsFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvidesSessionHandlerFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ProvideuserDetailsRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_ServerTimeFetcherFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_SessionFetcherFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_UserAssetPlayHistoryRepositoryFactory;
import com.lanrerix.enigma.whitelabel.core.di.CoreModule_UserPreferencesFactory;
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.epg.IChannelPickerRepository;
import com.lanrerix.enigma.whitelabel.core.forceUpdate.IForceUpdateService;
import com.lanrerix.enigma.whitelabel.core.net.IPageService;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel;
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.repository.IActivationCodeRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ICache;
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IDocumentRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IEntitlementRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IFavouritesRepository;
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IResourceRepository;
import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher;
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher;
import com.lanrerix.enigma.whitelabel.core.repository.IUserAssetPlayHistoryRepository;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager;
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler;
import com.lanrerix.enigma.whitelabel.core.setup.SetupFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.core.translations.DefaultTranslations;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.NextContentViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.NextContentViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.SearchViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.SearchViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.SetupViewModel;
import com.lanrerix.enigma.whitelabel.core.viewModel.SetupViewModel_Factory;
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelProviderFactory;
import com.lanrerix.enigma.whitelabel.core.viewModel.ViewModelProviderFactory_Factory;
import com.lanrerix.enigma.whitelabel.mobile.EnigmaWhiteLabelApp;
import com.lanrerix.enigma.whitelabel.mobile.MainActivity;
import com.lanrerix.enigma.whitelabel.mobile.MainActivity_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.login.LoginFragment;
import com.lanrerix.enigma.whitelabel.mobile.login.LoginFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.login.LogoutFragment;
import com.lanrerix.enigma.whitelabel.mobile.login.LogoutFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.login.RequiredLoginFragment;
import com.lanrerix.enigma.whitelabel.mobile.login.RequiredLoginFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentFragment;
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentViewModel;
import com.lanrerix.enigma.whitelabel.mobile.more.DocumentViewModel_Factory;
import com.lanrerix.enigma.whitelabel.mobile.more.MoreFragment;
import com.lanrerix.enigma.whitelabel.mobile.more.MoreFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment;
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.search.SearchFragment;
import com.lanrerix.enigma.whitelabel.mobile.search.SearchFragment_MembersInjector;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import com.lanrerix.enigma.whitelabel.mobile.setup.SetupActivity;
import com.lanrerix.enigma.whitelabel.mobile.translations.LanguageFragment;
import com.lanrerix.enigma.whitelabel.mobile.translations.LanguageFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts used to fill the Android
 * injector map and the ViewModel map below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction because getISessionHolder and getISessionManager call CoreModule's
  // provide methods on it directly instead of using a stored provider. initialize itself reads the
  // constructor parameter, not this field.
  private final CoreModule coreModule;

  // Declared first but assigned near the end of initialize, after
  // provideUserSessionHolderProvider, because its factory takes that provider. Only the assignment
  // order in initialize matters; the order of these declarations has no effect.
  private Provider<IFavouritesRepository> provideFavouritesRepositoryProvider;

  // One of four UrlPath providers, alongside getPathInternal, getPathNew and getPathInternalV1,
  // each built by its own CoreModule factory. A consumer gets whichever UrlPath field it is passed
  // in initialize, so swapping two of these arguments changes the path that consumer is built
  // with.
  private Provider<UrlPath> getPathProvider;

  // Cached application Context. The preferences, default translations and Retrofit API factories
  // all take it, so it has to be assigned before any of them.
  private Provider<Context> applicationContextProvider;

  // Cached SharedPreferences. The session, activation, user-details and player factories take it,
  // and it is also injected directly into PageFragment and MoreFragment.
  private Provider<SharedPreferences> userPreferencesProvider;

  private Provider<DefaultTranslations> provideDefaultTranslationsProvider;

  // Cached text provider built from the default translations. Almost every screen below receives
  // it, and several ViewModel factories take it too.
  private Provider<ITextProvider> provideTranslatedTextProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new ISessionFetcher. The app config handler
  // and the session handler are both cached and both take this provider, so each of them gets its
  // fetcher when it is first created.
  private Provider<ISessionFetcher> sessionFetcherProvider;

  private Provider<UrlPath> getPathInternalProvider;

  // Cached Retrofit API. It is the common transport for the config, force-update, entitlement,
  // asset card, next-content, favourites, play-history and channel picker objects, so all of them
  // share one instance.
  private Provider<IRetrofitAPI> providesRetrofitAPIForCmsComponentsProvider;

  private Provider<IConfigRepository> configRepositoryProvider;

  // Cached app config handler. It is injected into MainActivity, the playback activity and several
  // fragments, and it is passed to the asset card repository and to the PageViewModel,
  // LoginViewModel and LanguageViewModel factories.
  private Provider<IAppConfigHandler> provideAppConfigHandlerProvider;

  private Provider<IForceUpdateService> forceUpdateServiceProvider;

  private Provider<UrlPath> getPathNewProvider;

  // Cached server time fetcher, shared by the activation repository and DetailsComponentViewModel.
  private Provider<IServerTimeFetcher> serverTimeFetcherProvider;

  // Unscoped. In this component its only consumer is the cached session handler factory.
  private Provider<IActivationCodeRepository> activationRepositoryProvider;

  private Provider<IEntitlementRepository> provideEntitlementRepositoryProvider;

  // Cached entitlement handler built on the cached entitlement repository. The session handler,
  // DetailsComponentViewModel and PageFragment all receive this same handler.
  private Provider<IEntitlementHandler> provideEntitlementHandlerProvider;

  // Cached SessionHandler at the center of the session objects. Every session holder and session
  // manager made in this component is built from this one handler instance.
  private Provider<SessionHandler> providesSessionHandlerProvider;

  private Provider<ITranslationsFetcher> provideTranslationsFetcherProvider;

  // Cached user details repository. It is used by the login and language ViewModels, the channel
  // picker and five screens.
  private Provider<IUserDetailsRepository> provideuserDetailsRepositoryProvider;

  private Provider<UrlPath> getPathInternalV1Provider;

  // Single asset cache keyed by String. Its only consumer here is the cached asset card
  // repository, so all users of that repository share this cache.
  private Provider<ICache<String, ApiAsset>> providesAssetCacheProvider;

  // Cached asset card repository. SearchViewModel, PageViewModel and the playback activity all
  // receive this same instance and, with it, the single asset cache.
  private Provider<IApiAssetCardRepository> apiAssetCardRepositoryProvider;

  // Like the other ViewModel provider fields, this is unscoped and builds a new instance on every
  // get(). It reaches screens only through the ViewModel map.
  private Provider<SearchViewModel> searchViewModelProvider;

  // Unscoped. Each get() calls CoreModule's provideUserSessionHolder with the one cached
  // SessionHandler. It is passed to the page service, favourites, player handler, channel picker,
  // and the Page, Details and Language ViewModel factories.
  private Provider<ISessionHolder> provideUserSessionHolderProvider;

  // Cached page service built on the session holder provider. PageViewModel is its only consumer.
  private Provider<IPageService> providesPageServiceProvider;

  private Provider<PageViewModel> pageViewModelProvider;

  private Provider<INextContentRepository> provideNextContentRepositoryProvider;

  private Provider<IResourceRepository> provideResourceRepositoryProvider;

  private Provider<NextContentViewModel> nextContentViewModelProvider;

  // Same pattern as the holder provider, but only LoginViewModel uses it. Fragments instead call
  // getISessionManager, which makes the identical module call directly.
  private Provider<ISessionManager> provideUserSessionManagerProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  // Cached application object from AppModule. Its only consumer is the DetailsComponentViewModel
  // factory.
  private Provider<WhiteLabelApplication> whiteLabelApplicationProvider;

  // Unscoped, so each DetailsComponentViewModel that is built gets its own play-history
  // repository.
  private Provider<IUserAssetPlayHistoryRepository> userAssetPlayHistoryRepositoryProvider;

  private Provider<DetailsComponentViewModel> detailsComponentViewModelProvider;

  private Provider<LanguageViewModel> languageViewModelProvider;

  private Provider<IDocumentRepository> documentRepositoryProvider;

  private Provider<DocumentViewModel> documentViewModelProvider;

  // Provider of the ten-entry map from ViewModel class to ViewModel provider. It is the only input
  // of the ViewModelProviderFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment injected here receives the same
  // ViewModelProviderFactory and therefore the same map.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private Provider<IChannelPickerRepository> provideChannelPickerRepositoryProvider;

  // Typed as IVideoComponentHelper but built by the player instance handler factory. It is cached
  // and injected only into PageFragment.
  private Provider<IVideoComponentHelper> provideEnigmaPlayerInstanceHandlerProvider;

  // Each of the twelve subcomponent factory providers is an anonymous class whose get() returns a
  // new, stateless factory. They are reached only through the Android injector map.
  private Provider<AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent.Factory> setupActivitySubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeSetupragmentInjector.MobileSetupFragmentSubcomponent.Factory> mobileSetupFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector.RequiredLoginFragmentSubcomponent.Factory> requiredLoginFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector.LogoutFragmentSubcomponent.Factory> logoutFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

  private Provider<AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector.LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

  // The last of the twelve, and the second activity-type entry besides MainActivity and
  // SetupActivity.
  private Provider<AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent.Factory> mobilePlaybackActivitySubcomponentFactoryProvider;

  // Private, so callers must go through builder(). build() has already rejected missing modules,
  // so both parameters are non-null here.
  private DaggerAppComponent(AppModule appModuleParam, CoreModule coreModuleParam) {
    this.coreModule = coreModuleParam;

    // All provider fields stay null until this returns. The component is not handed out before
    // then, so no injection can see a partly built graph.
    initialize(appModuleParam, coreModuleParam);

  }

  // Entry point. The returned Builder needs both modules set before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call. Each key is an injectable activity or fragment class, and each
  // value is the provider of that class's subcomponent factory. The raw casts widen each typed
  // factory provider to the AndroidInjector.Factory value type. The 12 passed to newMapBuilder
  // matches the twelve put calls, so a new screen needs both a new put and a matching size.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(SetupActivity.class, (Provider) setupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(MobileSetupFragment.class, (Provider) mobileSetupFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RequiredLoginFragment.class, (Provider) requiredLoginFragmentSubcomponentFactoryProvider).put(LogoutFragment.class, (Provider) logoutFragmentSubcomponentFactoryProvider).put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) languageFragmentSubcomponentFactoryProvider).put(MobilePlaybackActivity.class, (Provider) mobilePlaybackActivitySubcomponentFactoryProvider).build();
  }

  // Activity dispatcher for the application. The String-keyed map is empty, so lookup is by class
  // only, and a class with no entry cannot be injected through this dispatcher.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Receives the same full map, including the activity entries. Because lookup uses the target's
  // class, only the fragment keys are ever matched when fragments are injected.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Calls the module's provide method each time rather than reading a stored provider, passing the
  // cached SessionHandler. Whether repeated calls return the same holder object is decided inside
  // CoreModule.
  private ISessionHolder getISessionHolder() {
    return CoreModule_ProvideUserSessionHolderFactory.provideUserSessionHolder(coreModule, providesSessionHandlerProvider.get());
  }

  // Same direct call for the manager view. The setup, logout and more fragments use it.
  private ISessionManager getISessionManager() {
    return CoreModule_ProvideUserSessionManagerFactory.provideUserSessionManager(coreModule, providesSessionHandlerProvider.get());
  }

  // Assignment order matters here. Each create call captures the provider objects passed to it at
  // that moment, so passing a field that is not yet assigned would hand null to the factory.
  // Example: sessionFetcherProvider takes the getPath, userPreferences and translatedText
  // providers, so those lines come before it, and userPreferences in turn needs applicationContext
  // above it.
  private void initialize(final AppModule appModuleParam, final CoreModule coreModuleParam) {
    // The subcomponent providers come first and take no inputs. Their subcomponents are inner
    // classes that read the outer fields only when inject runs, so they do not depend on the order
    // of the assignments below.
    this.setupActivitySubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent.Factory get(
          ) {
        return new SetupActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get(
          ) {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.mobileSetupFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeSetupragmentInjector.MobileSetupFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeSetupragmentInjector.MobileSetupFragmentSubcomponent.Factory get(
          ) {
        return new MobileSetupFragmentSubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory get(
          ) {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.requiredLoginFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector.RequiredLoginFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector.RequiredLoginFragmentSubcomponent.Factory get(
          ) {
        return new RequiredLoginFragmentSubcomponentFactory();
      }
    };
    this.logoutFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector.LogoutFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector.LogoutFragmentSubcomponent.Factory get(
          ) {
        return new LogoutFragmentSubcomponentFactory();
      }
    };
    this.pageFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent.Factory get(
          ) {
        return new PageFragmentSubcomponentFactory();
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent.Factory get(
          ) {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    this.moreFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent.Factory get(
          ) {
        return new MoreFragmentSubcomponentFactory();
      }
    };
    this.documentFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector.DocumentFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector.DocumentFragmentSubcomponent.Factory get(
          ) {
        return new DocumentFragmentSubcomponentFactory();
      }
    };
    this.languageFragmentSubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector.LanguageFragmentSubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector.LanguageFragmentSubcomponent.Factory get(
          ) {
        return new LanguageFragmentSubcomponentFactory();
      }
    };
    this.mobilePlaybackActivitySubcomponentFactoryProvider = new Provider<AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent.Factory>() {
      @Override
      public AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent.Factory get(
          ) {
        return new MobilePlaybackActivitySubcomponentFactory();
      }
    };
    // From here on, DoubleCheck.provider marks objects that exist once per component. Assignments
    // without it produce a new object on each get().
    this.getPathProvider = DoubleCheck.provider(CoreModule_GetPathFactory.create(coreModuleParam));
    this.applicationContextProvider = DoubleCheck.provider(CoreModule_ApplicationContextFactory.create(coreModuleParam));
    this.userPreferencesProvider = DoubleCheck.provider(CoreModule_UserPreferencesFactory.create(coreModuleParam, applicationContextProvider));
    // Default translations need only the Context. The cached text provider on the next line is
    // built on top of them.
    this.provideDefaultTranslationsProvider = DoubleCheck.provider(CoreModule_ProvideDefaultTranslationsFactory.create(coreModuleParam, applicationContextProvider));
    this.provideTranslatedTextProvider = DoubleCheck.provider(CoreModule_ProvideTranslatedTextProviderFactory.create(coreModuleParam, provideDefaultTranslationsProvider));
    this.sessionFetcherProvider = CoreModule_SessionFetcherFactory.create(coreModuleParam, getPathProvider, userPreferencesProvider, provideTranslatedTextProvider);
    this.getPathInternalProvider = DoubleCheck.provider(CoreModule_GetPathInternalFactory.create(coreModuleParam));
    // The Retrofit API depends only on the Context, so it can be created this early and shared by
    // every repository below.
    this.providesRetrofitAPIForCmsComponentsProvider = DoubleCheck.provider(CoreModule_ProvidesRetrofitAPIForCmsComponentsFactory.create(coreModuleParam, applicationContextProvider));
    // The config repository, force-update service, next-content repository and channel picker all
    // pair the getPathInternal path with the shared Retrofit API.
    this.configRepositoryProvider = DoubleCheck.provider(CoreModule_ConfigRepositoryFactory.create(coreModuleParam, getPathInternalProvider, providesRetrofitAPIForCmsComponentsProvider));
    // Takes the session fetcher, preferences and config repository, so it must stay below all
    // three of those assignments.
    this.provideAppConfigHandlerProvider = DoubleCheck.provider(CoreModule_ProvideAppConfigHandlerFactory.create(coreModuleParam, sessionFetcherProvider, userPreferencesProvider, configRepositoryProvider));
    this.forceUpdateServiceProvider = DoubleCheck.provider(CoreModule_ForceUpdateServiceFactory.create(coreModuleParam, getPathInternalProvider, providesRetrofitAPIForCmsComponentsProvider));
    this.getPathNewProvider = DoubleCheck.provider(CoreModule_GetPathNewFactory.create(coreModuleParam));
    this.serverTimeFetcherProvider = DoubleCheck.provider(CoreModule_ServerTimeFetcherFactory.create(coreModuleParam));
    this.activationRepositoryProvider = CoreModule_ActivationRepositoryFactory.create(coreModuleParam, getPathNewProvider, serverTimeFetcherProvider, userPreferencesProvider);
    // The entitlement repository uses the getPathNew path. The handler on the next line wraps this
    // cached repository, and both are cached.
    this.provideEntitlementRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideEntitlementRepositoryFactory.create(coreModuleParam, getPathNewProvider, providesRetrofitAPIForCmsComponentsProvider));
    this.provideEntitlementHandlerProvider = DoubleCheck.provider(CoreModule_ProvideEntitlementHandlerFactory.create(coreModuleParam, provideEntitlementRepositoryProvider));
    // Takes the fetcher, preferences, config repository, activation repository and entitlement
    // handler, so it must follow every one of those assignments. All session holder and manager
    // creation below depends on it.
    this.providesSessionHandlerProvider = DoubleCheck.provider(CoreModule_ProvidesSessionHandlerFactory.create(coreModuleParam, sessionFetcherProvider, userPreferencesProvider, configRepositoryProvider, activationRepositoryProvider, provideEntitlementHandlerProvider));
    this.provideTranslationsFetcherProvider = DoubleCheck.provider(CoreModule_ProvideTranslationsFetcherFactory.create(coreModuleParam));
    // User details are built from the getPathNew path and preferences, the same inputs the
    // activation repository uses alongside server time.
    this.provideuserDetailsRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideuserDetailsRepositoryFactory.create(coreModuleParam, getPathNewProvider, userPreferencesProvider));
    this.getPathInternalV1Provider = DoubleCheck.provider(CoreModule_GetPathInternalV1Factory.create(coreModuleParam));
    this.providesAssetCacheProvider = DoubleCheck.provider(CoreModule_ProvidesAssetCacheFactory.create(coreModuleParam));
    // Combines the getPathInternalV1 path, the Retrofit API, the asset cache and the app config
    // handler. It must come after provideAppConfigHandlerProvider, which is why the config chain
    // is built first.
    this.apiAssetCardRepositoryProvider = DoubleCheck.provider(CoreModule_ApiAssetCardRepositoryFactory.create(coreModuleParam, getPathInternalV1Provider, providesRetrofitAPIForCmsComponentsProvider, providesAssetCacheProvider, provideAppConfigHandlerProvider));
    this.searchViewModelProvider = SearchViewModel_Factory.create(apiAssetCardRepositoryProvider);
    // Assigned before the page service, page ViewModel, favourites repository, details and
    // language ViewModels, player handler and channel picker, all of which take it.
    this.provideUserSessionHolderProvider = CoreModule_ProvideUserSessionHolderFactory.create(coreModuleParam, providesSessionHandlerProvider);
    this.providesPageServiceProvider = DoubleCheck.provider(CoreModule_ProvidesPageServiceFactory.create(coreModuleParam, provideUserSessionHolderProvider));
    // Takes five providers. Because it is unscoped, each PageViewModel it builds asks the holder
    // provider for its own holder.
    this.pageViewModelProvider = PageViewModel_Factory.create(apiAssetCardRepositoryProvider, provideUserSessionHolderProvider, providesPageServiceProvider, providesRetrofitAPIForCmsComponentsProvider, provideAppConfigHandlerProvider);
    this.provideNextContentRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideNextContentRepositoryFactory.create(coreModuleParam, getPathInternalProvider, providesRetrofitAPIForCmsComponentsProvider));
    this.provideResourceRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideResourceRepositoryFactory.create(coreModuleParam));
    // NextContentViewModel combines the cached next-content repository, the Retrofit API, the text
    // provider and the cached resource repository.
    this.nextContentViewModelProvider = NextContentViewModel_Factory.create(provideNextContentRepositoryProvider, providesRetrofitAPIForCmsComponentsProvider, provideTranslatedTextProvider, provideResourceRepositoryProvider);
    this.provideUserSessionManagerProvider = CoreModule_ProvideUserSessionManagerFactory.create(coreModuleParam, providesSessionHandlerProvider);
    // Takes both session views, plus user details, app config, the translations fetcher and the
    // text provider.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideUserSessionManagerProvider, provideUserSessionHolderProvider, provideuserDetailsRepositoryProvider, provideAppConfigHandlerProvider, provideTranslationsFetcherProvider, provideTranslatedTextProvider);
    // The only line that reads AppModule. The application object it yields feeds
    // DetailsComponentViewModel alone.
    this.whiteLabelApplicationProvider = DoubleCheck.provider(AppModule_WhiteLabelApplicationFactory.create(appModuleParam));
    this.userAssetPlayHistoryRepositoryProvider = CoreModule_UserAssetPlayHistoryRepositoryFactory.create(coreModuleParam, getPathProvider, providesRetrofitAPIForCmsComponentsProvider);
    // Cached, so its one instance is built a single time with whatever holder the unscoped holder
    // provider returns at that moment.
    this.provideFavouritesRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideFavouritesRepositoryFactory.create(coreModuleParam, getPathProvider, providesRetrofitAPIForCmsComponentsProvider, provideUserSessionHolderProvider));
    // Takes seven providers. The play-history repository is unscoped, while the server time
    // fetcher, entitlement handler, text provider and favourites repository are cached.
    this.detailsComponentViewModelProvider = DetailsComponentViewModel_Factory.create(whiteLabelApplicationProvider, serverTimeFetcherProvider, userAssetPlayHistoryRepositoryProvider, provideEntitlementHandlerProvider, provideTranslatedTextProvider, provideUserSessionHolderProvider, provideFavouritesRepositoryProvider);
    this.languageViewModelProvider = LanguageViewModel_Factory.create(provideuserDetailsRepositoryProvider, provideAppConfigHandlerProvider, provideTranslationsFetcherProvider, provideTranslatedTextProvider, provideUserSessionHolderProvider);
    // Uses the plain getPath path. DocumentViewModel is its only consumer.
    this.documentRepositoryProvider = DoubleCheck.provider(CoreModule_DocumentRepositoryFactory.create(coreModuleParam, getPathProvider));
    this.documentViewModelProvider = DocumentViewModel_Factory.create(documentRepositoryProvider);
    // Maps ten ViewModel classes to providers through raw casts. SetupViewModel, PlaybackViewModel
    // and VirtualControlsViewModel use a no-argument create() because they take no injected inputs
    // here. A new ViewModel needs its own entry here, and the size passed to builder should match,
    // for the factory on the next line to receive a provider for it.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10).put(SearchViewModel.class, ((Provider) searchViewModelProvider)).put(SetupViewModel.class, ((Provider) SetupViewModel_Factory.create())).put(PageViewModel.class, ((Provider) pageViewModelProvider)).put(NextContentViewModel.class, ((Provider) nextContentViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(DetailsComponentViewModel.class, ((Provider) detailsComponentViewModelProvider)).put(PlaybackViewModel.class, ((Provider) PlaybackViewModel_Factory.create())).put(VirtualControlsViewModel.class, ((Provider) VirtualControlsViewModel_Factory.create())).put(LanguageViewModel.class, ((Provider) languageViewModelProvider)).put(DocumentViewModel.class, ((Provider) documentViewModelProvider)).build();
    // Wrapped in DoubleCheck, so the map goes to one factory instance that every injection site
    // shares.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The player handler and the channel picker come last only because nothing above takes them.
    // They rely on the holder, preferences, path and user-details providers, which are all set by
    // this point.
    this.provideEnigmaPlayerInstanceHandlerProvider = DoubleCheck.provider(CoreModule_ProvideEnigmaPlayerInstanceHandlerFactory.create(coreModuleParam, provideUserSessionHolderProvider, userPreferencesProvider));
    this.provideChannelPickerRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideChannelPickerRepositoryFactory.create(coreModuleParam, getPathInternalProvider, providesRetrofitAPIForCmsComponentsProvider, provideuserDetailsRepositoryProvider, provideUserSessionHolderProvider));
  }

  // Application injection. It hands over the two dispatchers through which the twelve mapped
  // classes get their subcomponents.
  @Override
  public void inject(EnigmaWhiteLabelApp enigmaWhiteLabelApp) {
    injectEnigmaWhiteLabelApp(enigmaWhiteLabelApp);
  }

  // Direct injection path for the setup fragment that does not go through the dispatcher. It sets
  // the same eight members as the MobileSetupFragment subcomponent, so a change to one body needs
  // the same change in the other.
  @Override
  public void inject(MobileSetupFragment fragment) {
    injectMobileSetupFragment(fragment);
  }

  // Direct path for LoginFragment. It sets the same two members as its subcomponent.
  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  // Builds the map twice, once per dispatcher, because each getter constructs its own. The members
  // are set through WhiteLabelApplication's members injector, which is how this subclass receives
  // them.
  private EnigmaWhiteLabelApp injectEnigmaWhiteLabelApp(EnigmaWhiteLabelApp instance) {
    WhiteLabelApplication_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    WhiteLabelApplication_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  // Each member is set independently, so the order of these calls does not change the result. The
  // two session members come from direct module calls rather than stored providers.
  private MobileSetupFragment injectMobileSetupFragment(MobileSetupFragment instance) {
    SetupFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
    SetupFragment_MembersInjector.injectForceUpdateService(instance, forceUpdateServiceProvider.get());
    SetupFragment_MembersInjector.injectSessionHolder(instance, getISessionHolder());
    SetupFragment_MembersInjector.injectSessionManager(instance, getISessionManager());
    SetupFragment_MembersInjector.injectTranslationsFetcher(instance, provideTranslationsFetcherProvider.get());
    SetupFragment_MembersInjector.injectUserDetailsRepository(instance, provideuserDetailsRepositoryProvider.get());
    SetupFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
    SetupFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    LoginFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
    return instance;
  }

  // Does nothing: no members of SetupActivity are set here, matching the empty subcomponent inject
  // below.
  @Override
  public void inject(SetupActivity activity) {
  }

  // Every factory class checks the target with Preconditions.checkNotNull before building a
  // subcomponent, so a null instance fails here with a NullPointerException rather than later
  // inside inject.
  private final class SetupActivitySubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent create(
        SetupActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SetupActivitySubcomponentImpl(instance);
    }
  }

  // Holds no state: the constructor ignores its argument and inject is empty.
  private final class SetupActivitySubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeSetupActivityInjector.SetupActivitySubcomponent {
    private SetupActivitySubcomponentImpl(SetupActivity activity) {
    }

    @Override
    public void inject(SetupActivity activity) {
    }
  }

  private final class MainActivitySubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  // A non-static inner class, so inject reads the outer component's providers. The activity passed
  // to the constructor is not kept, as in every subcomponent here.
  private final class MainActivitySubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets only the app config handler and the text provider. Both are cached, so every
     * MainActivity receives the same two objects.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      MainActivity_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      return instance;
    }
  }

  private final class MobileSetupFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeSetupragmentInjector.MobileSetupFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeSetupragmentInjector.MobileSetupFragmentSubcomponent create(
        MobileSetupFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MobileSetupFragmentSubcomponentImpl(instance);
    }
  }

  private final class MobileSetupFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeSetupragmentInjector.MobileSetupFragmentSubcomponent {
    private MobileSetupFragmentSubcomponentImpl(MobileSetupFragment fragment) {
    }

    @Override
    public void inject(MobileSetupFragment fragment) {
      injectMobileSetupFragment(fragment);
    }

    /**
     * The same eight members as the component's own inject(MobileSetupFragment), so either path
     * leaves the fragment populated the same way.
     */
    private MobileSetupFragment injectMobileSetupFragment(MobileSetupFragment instance) {
      SetupFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      SetupFragment_MembersInjector.injectForceUpdateService(instance, forceUpdateServiceProvider.get());
      SetupFragment_MembersInjector.injectSessionHolder(instance, getISessionHolder());
      SetupFragment_MembersInjector.injectSessionManager(instance, getISessionManager());
      SetupFragment_MembersInjector.injectTranslationsFetcher(instance, provideTranslationsFetcherProvider.get());
      SetupFragment_MembersInjector.injectUserDetailsRepository(instance, provideuserDetailsRepositoryProvider.get());
      SetupFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      SetupFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent create(
        LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(instance);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Gets the shared ViewModelProviderFactory and the cached text provider; the login logic
     * itself lives in LoginViewModel, built through that factory.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      LoginFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      return instance;
    }
  }

  private final class RequiredLoginFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector.RequiredLoginFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector.RequiredLoginFragmentSubcomponent create(
        RequiredLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RequiredLoginFragmentSubcomponentImpl(instance);
    }
  }

  private final class RequiredLoginFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeRequiredLoginFragmentInjector.RequiredLoginFragmentSubcomponent {
    private RequiredLoginFragmentSubcomponentImpl(RequiredLoginFragment fragment) {
    }

    @Override
    public void inject(RequiredLoginFragment fragment) {
      injectRequiredLoginFragment(fragment);
    }

    /**
     * RequiredLoginFragment takes the same two members as LoginFragment, set through its own
     * members injector.
     */
    private RequiredLoginFragment injectRequiredLoginFragment(RequiredLoginFragment instance) {
      RequiredLoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      RequiredLoginFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      return instance;
    }
  }

  private final class LogoutFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector.LogoutFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector.LogoutFragmentSubcomponent create(
        LogoutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LogoutFragmentSubcomponentImpl(instance);
    }
  }

  private final class LogoutFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeLogoutFragmentInjector.LogoutFragmentSubcomponent {
    private LogoutFragmentSubcomponentImpl(LogoutFragment fragment) {
    }

    @Override
    public void inject(LogoutFragment fragment) {
      injectLogoutFragment(fragment);
    }

    /**
     * Of the screens here, only LogoutFragment gets a session manager without a session holder.
     * Each getISessionManager call asks the module again.
     */
    private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
      LogoutFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      LogoutFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      LogoutFragment_MembersInjector.injectSessionManager(instance, getISessionManager());
      LogoutFragment_MembersInjector.injectUserDetailsRepository(instance, provideuserDetailsRepositoryProvider.get());
      LogoutFragment_MembersInjector.injectTranslationsFetcher(instance, provideTranslationsFetcherProvider.get());
      return instance;
    }
  }

  private final class PageFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent create(
        PageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PageFragmentSubcomponentImpl(instance);
    }
  }

  private final class PageFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributePageFragmentInjector.PageFragmentSubcomponent {
    private PageFragmentSubcomponentImpl(PageFragment fragment) {
    }

    @Override
    public void inject(PageFragment fragment) {
      injectPageFragment(fragment);
    }

    /**
     * Seven members, including the cached entitlement handler, the player helper, the raw
     * SharedPreferences and a session holder taken freshly from the module.
     */
    private PageFragment injectPageFragment(PageFragment instance) {
      PageFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      PageFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      PageFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      PageFragment_MembersInjector.injectSessionHolder(instance, getISessionHolder());
      PageFragment_MembersInjector.injectEntitlementHandler(instance, provideEntitlementHandlerProvider.get());
      PageFragment_MembersInjector.injectVideoComponentHelper(instance, provideEnigmaPlayerInstanceHandlerProvider.get());
      PageFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent create(
        SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(instance);
    }
  }

  private final class SearchFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Gets no repository here. In this graph, the asset card repository reaches search only
     * through the SearchViewModel that the shared factory builds.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      SearchFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      SearchFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      return instance;
    }
  }

  private final class MoreFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MoreFragmentSubcomponentImpl(instance);
    }
  }

  private final class MoreFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeMoreFragmentInjector.MoreFragmentSubcomponent {
    private MoreFragmentSubcomponentImpl(MoreFragment fragment) {
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * Eight members. Both session views come freshly from the module, and the preferences are the
     * same cached instance PageFragment receives.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      MoreFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      MoreFragment_MembersInjector.injectSessionManager(instance, getISessionManager());
      MoreFragment_MembersInjector.injectSessionHolder(instance, getISessionHolder());
      MoreFragment_MembersInjector.injectTranslationsFetcher(instance, provideTranslationsFetcherProvider.get());
      MoreFragment_MembersInjector.injectUserDetailsRepository(instance, provideuserDetailsRepositoryProvider.get());
      MoreFragment_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      MoreFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }
  }

  private final class DocumentFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector.DocumentFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector.DocumentFragmentSubcomponent create(
        DocumentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DocumentFragmentSubcomponentImpl(instance);
    }
  }

  private final class DocumentFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeDocumentFragmentInjector.DocumentFragmentSubcomponent {
    private DocumentFragmentSubcomponentImpl(DocumentFragment fragment) {
    }

    @Override
    public void inject(DocumentFragment fragment) {
      injectDocumentFragment(fragment);
    }

    /**
     * Only the factory and the user details repository are set. DocumentViewModel, built through
     * the factory, is what holds the document repository.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      DocumentFragment_MembersInjector.injectUserDetailsRepository(instance, provideuserDetailsRepositoryProvider.get());
      return instance;
    }
  }

  private final class LanguageFragmentSubcomponentFactory implements AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector.LanguageFragmentSubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector.LanguageFragmentSubcomponent create(
        LanguageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageFragmentSubcomponentImpl(instance);
    }
  }

  private final class LanguageFragmentSubcomponentImpl implements AppComponent_AndroidBindingModule_ContributeLanguageFragmentInjector.LanguageFragmentSubcomponent {
    private LanguageFragmentSubcomponentImpl(LanguageFragment fragment) {
    }

    @Override
    public void inject(LanguageFragment fragment) {
      injectLanguageFragment(fragment);
    }

    /**
     * Three members. The translations fetcher and text provider that LanguageViewModel needs go to
     * that ViewModel through its factory, not into the fragment.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      LanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      LanguageFragment_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      LanguageFragment_MembersInjector.injectUserDetailsRepository(instance, provideuserDetailsRepositoryProvider.get());
      return instance;
    }
  }

  private final class MobilePlaybackActivitySubcomponentFactory implements AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent.Factory {
    @Override
    public AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent create(
        MobilePlaybackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MobilePlaybackActivitySubcomponentImpl(instance);
    }
  }

  private final class MobilePlaybackActivitySubcomponentImpl implements AppComponent_AndroidBindingModule_ContributesPlaybackActivity.MobilePlaybackActivitySubcomponent {
    private MobilePlaybackActivitySubcomponentImpl(MobilePlaybackActivity activity) {
    }

    @Override
    public void inject(MobilePlaybackActivity activity) {
      injectMobilePlaybackActivity(activity);
    }

    /**
     * Base-class members are set first through PlaybackActivity's members injector, then
     * MobilePlaybackActivity's own two. The asset repository is the same cached instance that
     * SearchViewModel and PageViewModel receive.
     */
    private MobilePlaybackActivity injectMobilePlaybackActivity(MobilePlaybackActivity instance) {
      PlaybackActivity_MembersInjector.injectAppConfigHandler(instance, provideAppConfigHandlerProvider.get());
      PlaybackActivity_MembersInjector.injectSessionHolder(instance, getISessionHolder());
      PlaybackActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      PlaybackActivity_MembersInjector.injectTextProvider(instance, provideTranslatedTextProvider.get());
      MobilePlaybackActivity_MembersInjector.injectChannelPickerRepository(instance, provideChannelPickerRepositoryProvider.get());
      MobilePlaybackActivity_MembersInjector.injectAssetRepository(instance, apiAssetCardRepositoryProvider.get());
      return instance;
    }
  }

  // Collects the two modules. Both are required, the setters can be called in any order or more
  // than once, and the last value set is the one used.
  public static final class Builder {
    private AppModule appModule;

    private CoreModule coreModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null when the module is set, with a NullPointerException, so a null module never
      // reaches build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class when a setter
     * was never called. A half-configured builder therefore never produces a component.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      // Each build() call creates a separate component with its own set of DoubleCheck caches, so
      // singletons are shared only within one component.
      return new DaggerAppComponent(appModule, coreModule);
    }
  }
}
