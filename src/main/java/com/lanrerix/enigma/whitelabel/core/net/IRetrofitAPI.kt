/*
 * Declares the Retrofit endpoints the app calls, each a suspend GET, POST or DELETE whose full
 * address comes from the @Url argument rather than a fixed relative path. Methods with an
 * Authorization header send the bearer string exactly as passed, and Retrofit leaves the header
 * out when it is null. Bodies are converted into the Api model types, and a non-2xx status makes
 * the suspend call throw HttpException instead of returning.
 */
package com.lanrerix.enigma.whitelabel.core.net

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAvailabilityKeys
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiNextContent
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiConfigFile
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiUserCountryCode
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiLastViewedAsset
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiUserPlayHistory
import com.lanrerix.enigma.whitelabel.core.forceUpdate.ApiAppVersionStatus
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiCarousel
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpg
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBanner
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImageCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPage
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiSearchResult

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface IRetrofitAPI {

    // User Country Code
    @GET
    suspend fun getUserCountryCode(@Url url: String): ApiUserCountryCode

    // Available Page Types
    @GET
    suspend fun getPage(@Header("Authorization") bearerToken: String?, @Url url: String): ApiPage

    /**
     * The channel picker component decodes into ApiEpg.
     */
    @GET
    suspend fun getChannelPicker(@Header("Authorization") bearerToken: String?, @Url url: String): ApiEpg

    @GET
    suspend fun getCarousel(@Header("Authorization") bearerToken: String?, @Url url: String): ApiCarousel

    @GET
    suspend fun getHeroBanner(@Header("Authorization") bearerToken: String?, @Url url: String): ApiHeroBanner

    @GET
    suspend fun getAssetCard(@Header("Authorization") bearerToken: String?, @Url url: String): ApiAssetCard

    /**
     * Same model as getAssetCard but sent with no Authorization header, so the server sees an
     * anonymous request.
     */
    @GET
    suspend fun getApiAssetCard(@Url url: String): ApiAssetCard

    @GET
    suspend fun getImage(@Header("Authorization") bearerToken: String?, @Url url: String): ApiImageCard



    /**
     * getAsset and getSeasons both decode into ApiAsset, so the URL alone decides which data comes
     * back.
     */
    @GET
    suspend fun getAsset(@Url url: String): ApiAsset

    @GET
    suspend fun getSeasons(@Url url: String): ApiAsset

    @GET
    suspend fun getSearchResults(@Url url: String): ApiSearchResult

    /**
     * Channel picker content decodes as ApiCarousel, unlike getChannelPicker's ApiEpg.
     */
    @GET
    suspend fun getChannelPickerContent(@Url url: String): ApiCarousel

    @GET
    suspend fun getNextContent(@Url url: String): ApiNextContent

    @GET
    suspend fun getAvailabilityKeys(@Header("Authorization") bearerToken: String?, @Url url: String): ApiAvailabilityKeys

    // App Config Api
    @GET
    suspend fun getConfigFile(@Url url: String): ApiConfigFile

    // force update
    @GET
    suspend fun getAppVersionStatus(@Url url: String): ApiAppVersionStatus

    @GET
    suspend fun getUserPlayHistory(@Header("Authorization") bearerToken: String?, @Url url: String): ApiUserPlayHistory

    @GET
    suspend fun getNextEpisodeForSeries(@Header("Authorization") bearerToken: String?, @Url url: String): ApiLastViewedAsset

    /**
     * Returns Any, so the response body has no fixed model, though a non-2xx status still throws.
     */
    @DELETE
    suspend fun deleteFavourite(@Header("Authorization") bearerToken: String?, @Url url: String): Any

    /**
     * Checks a favourite with a GET that decodes into ApiAsset.
     */
    @GET
    suspend fun checkFavourite(@Header("Authorization") bearerToken: String?, @Url url: String): ApiAsset

    /**
     * Because url follows a defaulted parameter, callers that skip favPayload must pass url by
     * name.
     */
    @POST
    suspend fun addFavourite(@Header("Authorization") bearerToken: String?, @Body favPayload: Any = Any(), @Url url: String): Any
}
