/*
 * Retrieves the availability keys for a session through the Retrofit API, taking the bearer token
 * from the session and building the endpoint URL from the base path. NetworkUtils.safeApiCall runs
 * the request on the IO dispatcher and returns a Response.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAvailabilityKeys
import com.lanrerix.enigma.whitelabel.core.extensions.getBearerToken
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import kotlinx.coroutines.Dispatchers

class EntitlementRepository(
    val path: UrlPath,
    private val retrofitApi: IRetrofitAPI
) : IEntitlementRepository {
    override suspend fun fetchAvailabilityKeys(session: ISession): Response<ApiAvailabilityKeys> {
        val pathToAvailabilityKey = path.append("/entitlement/availabilitykey")

        val bearerToken = session.getBearerToken()

        // The token and the URL are built on the caller's thread before the call moves to the IO
        // dispatcher.
        return NetworkUtils.safeApiCall(Dispatchers.IO) {
            retrofitApi.getAvailabilityKeys(bearerToken, pathToAvailabilityKey.toString())
        }
    }
}
