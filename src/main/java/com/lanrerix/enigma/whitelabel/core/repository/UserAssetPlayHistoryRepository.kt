/*
 * Fetches a user's play history from the backend in three ways: the next episode to continue for a
 * series, the last viewed offset for a single asset, and the full list of last viewed VOD assets.
 * Each request URL is built by appending to the injected base UrlPath. The series and full-history
 * lookups call the Retrofit API through NetworkUtils.safeApiCall on the given dispatcher, passing
 * the session's bearer token. The single-asset lookup uses the Enigma HTTP handler instead and
 * turns its callbacks into a suspending call. All three return a Response success or failure.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import android.util.JsonReader

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.http.AuthenticatedExposureApiCall
import com.lanrerix.enigma.core.json.JsonReaderResponseHandler
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.UserAssetPlayHistory
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.toPresenterModel
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiLastViewedAsset
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiUserAssetPlayHistoryList
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiUserPlayHistory
import com.lanrerix.enigma.whitelabel.core.extensions.getBearerToken
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is passed to every safeApiCall.
 */
class UserAssetPlayHistoryRepository(
    val path: UrlPath,
    val retrofitApi: IRetrofitAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IUserAssetPlayHistoryRepository {
    override suspend fun fetchNextEpisodeForSeries(
        session: ISession?,
        assetId: String
    ): Response<ApiLastViewedAsset> {
        val nextEpisodePath =
            this.path.append("/userplayhistory/continue/tvshow/$assetId")
        // The session is nullable here, so authHeader is null when no session is given and is
        // passed on as is.
        val authHeader = session?.getBearerToken()

        return NetworkUtils.safeApiCall(dispatcher) {
            retrofitApi.getNextEpisodeForSeries(
                authHeader,
                nextEpisodePath.toString()
            )
        }
    }

    override suspend fun fetchUserPlayHistoryForAssetId(
        session: ISession,
        assetId: String
    ): Response<UserAssetPlayHistory> {
        val extendedUserAssetPlayHistoryCall = path.append(
            "/userplayhistory/lastviewedoffset?assetIds=$assetId"
        )

        // The coroutine stays suspended until one handler callback resumes it, and each branch
        // below resumes it only once.
        return suspendCoroutine { continuation ->
            val apiCall = AuthenticatedExposureApiCall("GET", session)
            EnigmaRiverContext.getHttpHandler()
                .doHttp(extendedUserAssetPlayHistoryCall.toURL(), apiCall, object :
                    JsonReaderResponseHandler() {

                    override fun onError(errorInfo: EnigmaError?) {
                        // The error may be null, and Kotlin's nullable toString then gives the
                        // text "null".
                        continuation.resume(
                            Response.Failure(
                                errorInfo.toString()
                            )
                        )
                    }

                    override fun onSuccess(reader: JsonReader) {
                        try {
                            // An empty items list makes it[0] throw, and the generic catch below
                            // turns that into a Failure. A null items list resumes with a Failure
                            // naming the assetId.
                            ApiUserAssetPlayHistoryList(reader).let { assetPlayHistory ->
                                assetPlayHistory.items?.let {
                                    // Only the first entry of the returned list is used
                                    val apiUserAssetPlayHistoryModel = it[0]
                                    continuation.resume(Response.Success(apiUserAssetPlayHistoryModel.toPresenterModel()))
                                } ?: continuation.resume(Response.Failure("No play history for $assetId"))
                            }
                        } catch (ioException: IOException) {
                            // Errors thrown while parsing are reported as a Failure with their
                            // message, or an empty string if there is none.
                            continuation.resume(Response.Failure(ioException.message.orEmpty()))
                        } catch (exception: Exception) {
                            continuation.resume(Response.Failure(exception.message.orEmpty()))
                        }
                    }
                })
        }
    }

    override suspend fun fetchCompleteUserPlayHistory(
        session: ISession
    ): Response<ApiUserPlayHistory> {

        // The query asks only for published VOD entries with a partial field set and excludes
        // several fields from the response.
        val completeUserPlayHistoryPath =
            path.append("userplayhistory/lastviewed?playTypeFilter=VOD&fieldSet=PARTIAL&excludeFields=episode%2Clocalized%2CproductionYear%2Cseason%2CseasonId%2Ctype&&onlyPublished=true&")

        // Unlike the next-episode lookup, this one requires a session, so a bearer token is always
        // read from it.
        return NetworkUtils.safeApiCall(dispatcher) {
            retrofitApi.getUserPlayHistory(
                session.getBearerToken(),
                completeUserPlayHistoryPath.toString()
            )
        }
    }
}
