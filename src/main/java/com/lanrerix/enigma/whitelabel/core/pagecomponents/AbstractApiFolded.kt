/*
 * Base class for page components whose content comes from a separate backend request. fetchData
 * runs the subclass's getRetroFitCall and caches a successful result, which item then exposes.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.extensions.getBearerToken
import com.lanrerix.enigma.whitelabel.core.extensions.isAuthenticated
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

abstract class AbstractApiFolded<T : IApiComponent>(
        private val authorized: Boolean, protected val url: String
) : IApiFolded<T> {
    /**
     * The JVM field is transient, so serializers that honour that flag leave it out; item stays
     * null until a fetch succeeds.
     */
    @Transient
    private var expanded : T?= null
    override val item get() = expanded

    override suspend fun fetchData(retrofit : IRetrofitAPI, session : ISession?): Response<T>? {
        // When authorization is required and the session is not authenticated, no request is made
        // and the caller gets null rather than a response.
        if(authorized && !session.isAuthenticated()) {
            Timber.i("APIHeroComponent needs login, not fetching")
            return null
        } else {
            val auth = if(authorized) session?.getBearerToken() else null
            val response = NetworkUtils.safeApiCall(Dispatchers.IO) {
                getRetroFitCall(retrofit, auth, url)
            }

            // A failure keeps any earlier expanded value, and the response is returned in both
            // cases.
            when(response) {
                is Response.Success -> expanded = response.data
                is Response.Failure -> Timber.w("Failed to fetch expanded " + this::class.java.simpleName )
                else -> {}
            }

            return response
        }
    }

    protected abstract suspend fun getRetroFitCall(retrofit: IRetrofitAPI, authHeader: String?, url: String): T
}
