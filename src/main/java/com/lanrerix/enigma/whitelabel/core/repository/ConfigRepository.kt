/*
 * Loads the app config file in two steps. It first asks the exposure service for the user's
 * country code, then requests the config for the device group, adding locale and country code
 * query parameters when they are present. Every network call goes through NetworkUtils.safeApiCall
 * on the injected dispatcher, which defaults to Dispatchers.IO.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiConfigFile
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiUserCountryCode
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import timber.log.Timber

class ConfigRepository(
    private val baseUrlPath: UrlPath,
    private val retrofitApi: IRetrofitAPI,
    private val deviceGroup: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IConfigRepository {

    /**
     * The result is always that of the config request; the outcome of the country-code lookup only
     * decides whether a countryCode parameter is sent.
     */
    override suspend fun fetchConfigFile(locale: String?): Response<ApiConfigFile> {
        return getUserCountryCode().let { response ->
            when (response) {
                is Response.Success -> getConfigFile(locale, response.data.countryCode)
                is Response.Failure -> {
                    Timber.e("Error fetching user country code: message = ${response.message}")
                    // Fall back to requesting the config file without a country code
                    return getConfigFile(locale, "")
                }
            }
        }
    }

    internal suspend fun getConfigFile(
        locale: String?,
        userCountryCode: String?
    ): Response<ApiConfigFile> {
        // A null or empty locale or country code leaves that parameter out. For example, locale
        // "en" with code "SE" adds &locale=en&countryCode=SE, while the fallback's empty code adds
        // only the locale.
        var urlPath = baseUrlPath.append("config?deviceGroup=$deviceGroup")
        if (!locale.isNullOrEmpty()) {
            urlPath = urlPath.append("&locale=$locale")
        }
        if (!userCountryCode.isNullOrEmpty()) {
            urlPath = urlPath.append("&countryCode=$userCountryCode")
        }
        return NetworkUtils.safeApiCall(dispatcher) { retrofitApi.getConfigFile(urlPath.toString()) }
    }

    internal suspend fun getUserCountryCode(): Response<ApiUserCountryCode> {
        // This call uses the exposure base URL from EnigmaRiverContext rather than baseUrlPath,
        // giving that base followed by v2/location.
        val path = EnigmaRiverContext.getExposureBaseUrl().append("v2").append("location")
        return NetworkUtils.safeApiCall(dispatcher) { retrofitApi.getUserCountryCode(path.toString()) }
    }

}
