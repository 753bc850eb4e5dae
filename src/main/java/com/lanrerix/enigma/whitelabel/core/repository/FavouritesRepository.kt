/*
 * Manages the signed-in user's favourites on the server. Each of the three methods follows the
 * same steps. It reads a bearer token from the session holder, builds a URL from the base path, a
 * fixed favourites segment and the asset id, and runs the matching Retrofit call through
 * NetworkUtils.safeApiCall on the IO dispatcher. The raw response is never passed on: each method
 * maps success or failure to its own fixed Response value. No state is kept between calls.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.extensions.getBearerToken
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class FavouritesRepository @Inject constructor(
    val path: UrlPath,
    val retrofitApi: IRetrofitAPI,
    val sessionHolder: ISessionHolder
) : IFavouritesRepository {

    /**
     * Fixed segment appended to the base path; the asset id is appended after it to name the
     * target of each request.
     */
    private val favouritesUrlAppendage = "preferences/list/favorites/asset"

    override suspend fun checkFavourite(assetId: String): Response<Boolean> {
        // If there is no session or no token, the method returns Failure at once and makes no
        // network call. This is the only path on which checkFavourite returns Failure.
        val authHeaderValue = sessionHolder.session?.getBearerToken()
            ?: return Response.Failure("User not logged in")

        val favouritesUrlPath = path.append(favouritesUrlAppendage).append(assetId)

        val response = NetworkUtils.safeApiCall(Dispatchers.IO) {
            retrofitApi.checkFavourite(
                bearerToken = authHeaderValue,
                url = favouritesUrlPath.toString()
            )
        }

        // A failed lookup means the asset is not a favourite
        return when (response) {
            is Response.Success -> Response.Success(true)
            is Response.Failure -> Response.Success(false)
        }
    }

    override suspend fun addFavourite(assetId: String): Response<String> {
        val authHeaderValue = sessionHolder.session?.getBearerToken()
            ?: return Response.Failure("User not logged in")

        val favouritesUrlPath = path.append(favouritesUrlAppendage).append(assetId)

        val response = NetworkUtils.safeApiCall(Dispatchers.IO) {
            // The body is a bare Any(), so the asset is identified only by the URL.
            retrofitApi.addFavourite(
                bearerToken = authHeaderValue,
                favPayload = Any(),
                url = favouritesUrlPath.toString()
            )
        }

        // Any failure, including one caught by safeApiCall, collapses into one fixed message, so
        // the server's reason is not passed on.
        return when (response) {
            is Response.Success -> Response.Success("Successfully added a favourite")
            is Response.Failure -> Response.Failure("Error adding favourite")
        }
    }

    override suspend fun deleteFavourite(assetId: String): Response<String> {
        val authHeaderValue = sessionHolder.session?.getBearerToken()
            ?: return Response.Failure("User not logged in")

        val favouritesUrlPath = path.append(favouritesUrlAppendage).append(assetId)

        val response = NetworkUtils.safeApiCall(Dispatchers.IO) {
            retrofitApi.deleteFavourite(
                bearerToken = authHeaderValue,
                url = favouritesUrlPath.toString()
            )
        }

        // Mirrors addFavourite: success and failure each become one fixed message.
        return when (response) {
            is Response.Success -> Response.Success("Successfully deleted a favourite")
            is Response.Failure -> Response.Failure("Error deleting favourite")
        }
    }
}
