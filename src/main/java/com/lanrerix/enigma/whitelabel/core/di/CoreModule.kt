/*
 * Dagger module that wires the app's shared services: one Retrofit API client, four named Exposure
 * URL paths, two private preference files, and the repositories and handlers built from them. The
 * Retrofit client decodes CMS page components and actions by their "type" field through Moshi and
 * caches HTTP responses on disk. Most repositories take a named UrlPath plus the shared
 * IRetrofitAPI; several also read the device group string from resources. A single SessionHandler
 * is created once and handed out as both ISessionManager and ISessionHolder, so every consumer of
 * either interface shares its session state. Methods marked @Singleton yield one instance per
 * component; the others build a new object on each injection.
 */
package com.lanrerix.enigma.whitelabel.core.di

import android.content.Context
import android.content.SharedPreferences

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.configHandler.AppConfigHandler
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.entitlement.EntitlementHandler
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler
import com.lanrerix.enigma.whitelabel.core.epg.ChannelPickerHandler
import com.lanrerix.enigma.whitelabel.core.epg.IChannelPickerRepository
import com.lanrerix.enigma.whitelabel.core.forceUpdate.ForceUpdateService
import com.lanrerix.enigma.whitelabel.core.forceUpdate.IForceUpdateService
import com.lanrerix.enigma.whitelabel.core.net.IPageService
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.PageService
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiCarouselFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiDetailsFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiExternalLinkAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBannerFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiLoginAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiNavigateToDetailsAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiNavigateToPageAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetIdAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiShareAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiUnknownAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiUnknownComponentFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiComponent
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.playback.VideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.repository.ActivationCodeRepository
import com.lanrerix.enigma.whitelabel.core.repository.ApiAssetCardRepository
import com.lanrerix.enigma.whitelabel.core.repository.AssetCache
import com.lanrerix.enigma.whitelabel.core.repository.AssetRepository
import com.lanrerix.enigma.whitelabel.core.repository.ConfigRepository
import com.lanrerix.enigma.whitelabel.core.repository.DocumentRepository
import com.lanrerix.enigma.whitelabel.core.repository.EntitlementRepository
import com.lanrerix.enigma.whitelabel.core.repository.FavouritesRepository
import com.lanrerix.enigma.whitelabel.core.repository.IActivationCodeRepository
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository
import com.lanrerix.enigma.whitelabel.core.repository.IAssetRepository
import com.lanrerix.enigma.whitelabel.core.repository.ICache
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository
import com.lanrerix.enigma.whitelabel.core.repository.IDocumentRepository
import com.lanrerix.enigma.whitelabel.core.repository.IEntitlementRepository
import com.lanrerix.enigma.whitelabel.core.repository.IFavouritesRepository
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository
import com.lanrerix.enigma.whitelabel.core.repository.IResourceRepository
import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher
import com.lanrerix.enigma.whitelabel.core.repository.ISessionFetcher
import com.lanrerix.enigma.whitelabel.core.repository.IUserAssetPlayHistoryRepository
import com.lanrerix.enigma.whitelabel.core.repository.NextContentRepository
import com.lanrerix.enigma.whitelabel.core.repository.ResourceRepository
import com.lanrerix.enigma.whitelabel.core.repository.ServerTimeFetcher
import com.lanrerix.enigma.whitelabel.core.repository.SessionFetcher
import com.lanrerix.enigma.whitelabel.core.repository.UserAssetPlayHistoryRepository
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager
import com.lanrerix.enigma.whitelabel.core.session.SessionHandler
import com.lanrerix.enigma.whitelabel.core.translations.DefaultTranslations
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.translations.TranslatedTextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.core.user.UserDetailsRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Including ViewModelModule means any component that installs this module also gets that module's
 * bindings without listing it separately.
 */
@Module(
    includes = [ViewModelModule::class]
)
/**
 * The constructor takes a Context, so Dagger cannot create this module by itself; the caller must
 * construct it and pass it to the component builder. Several provider methods read this field
 * directly instead of taking the Context binding as a parameter, and both resolve to the same
 * object.
 */
open class CoreModule(
    private val applicationContext: Context
) {
    /**
     * Binds the constructor's Context so that other provider methods, such as the preference and
     * translation providers, can ask for a Context parameter.
     */
    @Provides
    @Singleton
    fun applicationContext(): Context {
        return applicationContext
    }

    @Provides
    @Singleton
    fun providesRetrofitAPIForCmsComponents(context: Context): IRetrofitAPI {

        // Both adapters read the JSON "type" label to choose a concrete class, and the labels are
        // matched exactly, so "ad" must stay lowercase while the other asset labels are uppercase.
        // For example, {"type":"MOVIE"} and {"type":"CLIP"} both decode to ApiAssetCard, and
        // {"type":"carousel"} decodes to ApiCarouselFolded. An unrecognised label such as "banner"
        // yields the ApiUnknownComponentFolded object, or ApiUnknownAction for actions, so a new
        // server type does not fail parsing.
        val moshi: Moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory
                    .of(IApiComponent::class.java, "type")
                    .withSubtype(ApiAssetCard::class.java, "EPISODE")
                    .withSubtype(ApiAssetCard::class.java, "TV_SHOW")
                    .withSubtype(ApiAssetCard::class.java, "TV_CHANNEL")
                    .withSubtype(ApiAssetCard::class.java, "ad")
                    .withSubtype(ApiAssetCard::class.java, "CLIP")
                    .withSubtype(ApiAssetCard::class.java, "OTHER")
                    .withSubtype(ApiAssetCard::class.java, "MOVIE")
                    .withSubtype(ApiAssetCard::class.java, "LIVE_EVENT")
                    .withSubtype(ApiHeroBannerFolded::class.java, "herobanner")
                    .withSubtype(ApiImageFolded::class.java, "image")
                    .withSubtype(ApiCarouselFolded::class.java, "carousel")
                    .withSubtype(ApiDetailsFolded::class.java, "asset_display")
                    .withDefaultValue(ApiUnknownComponentFolded)
            )
            .add(
                PolymorphicJsonAdapterFactory
                    .of(IApiAction::class.java, "type")
                    .withSubtype(ApiPlayAssetAction::class.java, "PlayAsset")
                    .withSubtype(ApiLoginAction::class.java, "LogIn")
                    .withSubtype(ApiNavigateToPageAction::class.java, "NavigateToPage")
                    .withSubtype(ApiNavigateToDetailsAction::class.java, "NavigateToDetails")
                    .withSubtype(ApiExternalLinkAction::class.java, "ExternalLink")
                    .withSubtype(ApiShareAction::class.java, "Share")
                    .withSubtype(ApiPlayAssetIdAction::class.java, "PlayAssetId")
                    .withDefaultValue(ApiUnknownAction)
            ).build()

        // The disk cache lives in the app cache directory with a limit of 20 × 1024 × 1024 =
        // 20,971,520 bytes. The L suffix makes the product a Long, which is the type the Cache
        // constructor takes. No interceptors are added here, so any request headers have to come
        // from the API interface or its callers.
        val client = OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 20L * 1024 * 1024))
            .build()

        // Retrofit rejects a base URL whose path does not end in a slash, so the URL returned by
        // getExposureBaseUrl has to meet that rule or this provider throws while the graph is
        // being built.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .baseUrl(EnigmaRiverContext.getExposureBaseUrl().toURL())
            .build()
        // Because this method is @Singleton, every repository below shares the same generated API
        // proxy and, with it, the same OkHttp client and disk cache.
        return retrofit.create(IRetrofitAPI::class.java)
    }

    @Provides
    @Singleton
    fun providesPageService(sessionHolder: ISessionHolder
    ):IPageService
    {
        // The ISessionHolder parameter resolves through provideUserSessionHolder to the single
        // SessionHandler instance.
        return PageService(sessionHolder)
    }

    @Provides
    @Singleton
    fun providesAssetCache(): ICache<String, ApiAsset> {
        // AssetRepository and ApiAssetCardRepository both receive this one cache, so an asset
        // stored under a key by either of them is visible to the other.
        return AssetCache()
    }

    @Provides
    @Named("ApiPreferences")
    @Singleton
    fun apiPreferences(context: Context): SharedPreferences {
        // The file name comes from the companion constant. MODE_PRIVATE keeps the file readable
        // only by this app.
        return context.getSharedPreferences(
            APP_CONFIG_NAME,
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @Named("UserPreferences")
    @Singleton
    fun userPreferences(context: Context): SharedPreferences {
        // Separate from the "ApiPreferences" file; the session, activation, user details, config
        // handler and video helper providers all share this one instance.
        return context.getSharedPreferences(
            USER_CONFIG_NAME,
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun configRepository(
        @Named("Internal") urlPath: UrlPath,
        retrofitApi: IRetrofitAPI
    ): IConfigRepository {
        // The device group comes from a string resource, so each build flavour can override it.
        // The same lookup is repeated in forceUpdateService, provideChannelPickerRepository and
        // provideNextContentRepository, so any change to it has to be made in all four places.
        val appConfigDeviceIdentifier = applicationContext.resources
            .getString(R.string.device_group)
        return ConfigRepository(urlPath,retrofitApi, appConfigDeviceIdentifier)
    }

    @Provides
    @Singleton
    fun forceUpdateService(
        @Named("Internal") urlPath: UrlPath,
        retrofitApi: IRetrofitAPI
    ): IForceUpdateService {
        val appConfigDeviceIdentifier = applicationContext.resources
            .getString(R.string.device_group)
        return ForceUpdateService(urlPath, retrofitApi, appConfigDeviceIdentifier)
    }

    @Provides
    @Singleton
    fun assetRepository(
        @Named("v1") path: UrlPath,
        retrofitApi: IRetrofitAPI,
        assetCache: ICache<String, ApiAsset>,
        configHandler: IAppConfigHandler
    ): IAssetRepository {
        // Uses the public "v1" path, while the card repository below uses "Internal_V1"; both
        // share the same cache and config handler.
        return AssetRepository(path, retrofitApi, assetCache, configHandler)
    }

    @Provides
    @Singleton
    fun apiAssetCardRepository(
        @Named("Internal_V1") path: UrlPath,
        retrofitApi: IRetrofitAPI,
        assetCache: ICache<String, ApiAsset>,
        configHandler: IAppConfigHandler
    ): IApiAssetCardRepository {
        return ApiAssetCardRepository(path, retrofitApi, assetCache, configHandler)
    }

    /**
     * This method has no scope, so each injection point receives a new repository instance.
     */
    @Provides
    fun userAssetPlayHistoryRepository(
        @Named("v1") path: UrlPath,
        retrofitApi: IRetrofitAPI,
    ): IUserAssetPlayHistoryRepository {
        return UserAssetPlayHistoryRepository(path, retrofitApi)
    }

    @Provides
    fun sessionFetcher(
        @Named("v1") path: UrlPath,
        @Named("UserPreferences") userPreferences: SharedPreferences,
        textProvider: ITextProvider
    ): ISessionFetcher {
        // Also unscoped, so AppConfigHandler and SessionHandler each receive their own
        // SessionFetcher even though both are singletons.
        return SessionFetcher(path, userPreferences, applicationContext, textProvider)
    }

    @Provides
    fun activationRepository(
        @Named("v2") path: UrlPath,
        serverTimeFetcher: IServerTimeFetcher,
        @Named("UserPreferences") userPreferences: SharedPreferences,
    ): IActivationCodeRepository {
        // Uses the "v2" path and the singleton ServerTimeFetcher; in this module its only consumer
        // is SessionHandler.
        return ActivationCodeRepository(path,serverTimeFetcher, userPreferences)
    }

    @Provides
    @Singleton
    fun documentRepository(
        @Named("v1") path: UrlPath
    ): IDocumentRepository {
        return DocumentRepository(path)
    }

    @Provides
    @Singleton
    fun serverTimeFetcher(): IServerTimeFetcher {
        // Singleton, so all activation code repositories read time through one fetcher.
        return ServerTimeFetcher()
    }

    /**
     * The URL path to the Exposure API, version 1.
     */
    @Provides
    @Named("v1")
    @Singleton
    fun getPath(): UrlPath {
        // The four named paths differ only in their first segment, and each then appends the same
        // customer and business unit segments in the same order.
        return EnigmaRiverContext.getExposureBaseUrl()
            .append("v1")
            .append("/customer")
            .append("ExampleCustomer")
            .append("businessunit")
            .append("ExampleBusinessUnit")
    }

    /**
     * The URL path to the Exposure API, version 2.
     */
    @Provides
    @Named("v2")
    @Singleton
    fun getPathNew(): UrlPath {
        return EnigmaRiverContext.getExposureBaseUrl()
            .append("v2")
            .append("/customer")
            .append("ExampleCustomer")
            .append("businessunit")
            .append("ExampleBusinessUnit")
    }

    /**
     * The URL path to the Internal API.
     */
    @Provides
    @Named("Internal")
    @Singleton
    fun getPathInternal(): UrlPath {
        // Used by the config, force update, channel picker and next content providers.
        return EnigmaRiverContext.getExposureBaseUrl()
            .append("api/internal")
            .append("/customer")
            .append("ExampleCustomer")
            .append("businessunit")
            .append("ExampleBusinessUnit")
    }

    /**
     * The URL path to the Internal API's exposure version 1, used only by the asset card
     * repository.
     */
    @Provides
    @Named("Internal_V1")
    @Singleton
    fun getPathInternalV1(): UrlPath {
        return EnigmaRiverContext.getExposureBaseUrl()
            .append("api/internal/exposure/v1")
            .append("/customer")
            .append("ExampleCustomer")
            .append("businessunit")
            .append("ExampleBusinessUnit")
    }

    @Provides
    @Singleton
    fun provideDefaultTranslations(
        applicationContext: Context
    ): DefaultTranslations {
        // Receives the Context binding, which is the same object as the constructor's
        // applicationContext.
        return DefaultTranslations(applicationContext)
    }

    @Provides
    @Singleton
    fun provideTranslationsFetcher(): ITranslationsFetcher{
        return TranslationsFetcher()
    }


    @Provides
    @Singleton
    fun provideTranslatedTextProvider(
        defaultTranslations: DefaultTranslations
    ): ITextProvider {
        // The text provider is built only from the bundled default translations; SessionFetcher
        // consumes it.
        return TranslatedTextProvider(defaultTranslations)
    }

    @Provides
    @Singleton
    fun provideuserDetailsRepository(
        @Named("v2") path: UrlPath,
        @Named("UserPreferences") userPreferences: SharedPreferences,
    ): IUserDetailsRepository {
        // Stores user details in the shared user preference file, and
        // provideChannelPickerRepository depends on it.
        return UserDetailsRepository(path, userPreferences)
    }

    @Provides
    @Singleton
    fun provideAppConfigHandler(
        sessionFetcher: ISessionFetcher,
        @Named("UserPreferences") userPreferences: SharedPreferences,
        configRepository: IConfigRepository
    ): IAppConfigHandler {
        // Asset and asset card repositories depend on this handler, so asking for either one also
        // pulls in the session fetcher, text provider and default translations.
        return AppConfigHandler(
            sessionFetcher,
            userPreferences,
            configRepository
        )
    }

    @Provides
    @Singleton
    fun providesSessionHandler(
        sessionFetcher: ISessionFetcher,
        @Named("UserPreferences") userPreferences: SharedPreferences,
        configRepository: IConfigRepository,
        activationCodeRepository: IActivationCodeRepository,
        entitlementHandler: IEntitlementHandler
    ): SessionHandler {
        // Returned as the concrete type so that the two interface providers below can hand out
        // this same instance. Its entitlement handler is built from the entitlement repository,
        // and neither of those depends back on the session, so the graph has no cycle here.
        return SessionHandler(
            sessionFetcher, userPreferences,configRepository, activationCodeRepository, entitlementHandler
        )
    }

    @Provides
    fun provideUserSessionManager(
        sessionHandler: SessionHandler
    ): ISessionManager{
        // Unscoped, but it returns the singleton SessionHandler, so every ISessionManager is the
        // same object.
        return sessionHandler
    }

    @Provides
    fun provideUserSessionHolder(
        sessionHandler: SessionHandler
    ): ISessionHolder{
        // Likewise returns the shared SessionHandler, so PageService, the channel picker, the
        // video helper and favourites all read the same session.
        return sessionHandler
    }

    @Provides
    @Singleton
    fun provideEnigmaPlayerInstanceHandler(
        sessionHolder: ISessionHolder,
        @Named("UserPreferences") userPreferences: SharedPreferences
    ): IVideoComponentHelper {
        // Shares the session holder and the user preference file with the other session-aware
        // services.
        return VideoComponentHelper(sessionHolder, userPreferences)
    }

    @Provides
    @Singleton
    fun provideEntitlementRepository(
        @Named("v2") path: UrlPath,
        retrofitApi: IRetrofitAPI,
    ): IEntitlementRepository {
        return EntitlementRepository(path, retrofitApi)
    }

    @Provides
    @Singleton
    fun provideChannelPickerRepository(
        @Named("Internal") path: UrlPath,
        retrofitApi: IRetrofitAPI,
        userDetailsRepository: IUserDetailsRepository,
        sessionHolder: ISessionHolder
    ): IChannelPickerRepository {
        val appConfigDeviceIdentifier = applicationContext.resources
            .getString(R.string.device_group)
        // The constructor arguments are passed in a different order from this method's parameters,
        // so check the ChannelPickerHandler signature before changing either one.
        return ChannelPickerHandler(
            sessionHolder,
            userDetailsRepository,
            path, retrofitApi,
            appConfigDeviceIdentifier
        )
    }

    @Provides
    @Singleton
    fun provideEntitlementHandler(
        entitlementRepository: IEntitlementRepository
    ): IEntitlementHandler {
        // Singleton, so SessionHandler and any other consumer share a single entitlement handler.
        return EntitlementHandler(entitlementRepository)
    }

    @Provides
    @Singleton
    fun provideNextContentRepository(
        @Named("Internal") path: UrlPath,
        retrofitApi: IRetrofitAPI
    ): INextContentRepository {
        val appConfigDeviceIdentifier = applicationContext.resources
            .getString(R.string.device_group)
        return NextContentRepository(path, retrofitApi, appConfigDeviceIdentifier)
    }

    @Provides
    @Singleton
    fun provideResourceRepository(
    ): IResourceRepository {
        // Reads the module's own applicationContext field rather than taking a Context parameter.
        return ResourceRepository(applicationContext)
    }

    @Provides
    @Singleton
    fun provideFavouritesRepository(
        @Named("v1") path: UrlPath,
        retrofitApi: IRetrofitAPI,
        sessionHolder: ISessionHolder
    ): IFavouritesRepository {
        // Uses the "v1" path and the shared session holder, so favourites follow whichever session
        // SessionHandler holds.
        return FavouritesRepository(path, retrofitApi, sessionHolder)
    }

    /**
     * Renaming either file name makes the app open a new, empty preference file, and values saved
     * under the old name are no longer read.
     */
    companion object {
        private const val APP_CONFIG_NAME = "apiPreferences.prefs"
        private const val USER_CONFIG_NAME = "userPreferences.prefs"
    }
}
