/*
 * Asks the backend for its current time and turns the callback-based HTTP handler into a
 * suspending call. fetchServerTime builds the time endpoint path from the exposure base URL in
 * EnigmaRiverContext and issues a GET. It then resumes the coroutine with either a parsed
 * ServerTime or a Failure. fetchUnixTime reuses that result and keeps only the epoch milliseconds.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import android.util.JsonReader

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.json.JsonReaderResponseHandler
import com.lanrerix.enigma.whitelabel.core.api.JsonHttpCall
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.time.api.ApiServerTime
import com.lanrerix.enigma.whitelabel.core.api.model.time.presenter.ServerTime
import com.lanrerix.enigma.whitelabel.core.api.model.time.presenter.toPresenterModel

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ServerTimeFetcher : IServerTimeFetcher {
    override suspend fun fetchServerTime(): Response<ServerTime> {
        // suspendCoroutine suspends until one of the handler callbacks below calls resume, and
        // each branch calls it once.
        return suspendCoroutine { continuation ->
            val path = EnigmaRiverContext.getExposureBaseUrl().append("v1/customer")
                .append("SampleCustomer").append("businessunit").append("SampleUnit")
                .append("time")
            EnigmaRiverContext.getHttpHandler().doHttp(path.toURL(), JsonHttpCall("GET"),
                object : JsonReaderResponseHandler() {
                    override fun onSuccess(jsonReader: JsonReader) {
                        try {
                            // Parsing runs inside try, so a malformed body becomes a Failure. That
                            // Failure carries the exception message, or an empty string when the
                            // message is null.
                            val time = ApiServerTime(jsonReader)
                            continuation.resume(Response.Success(time.toPresenterModel()))
                        } catch (e: IOException) {
                            continuation.resume(Response.Failure(e.message ?: ""))
                        } catch (e: Exception) {
                            continuation.resume(Response.Failure(e.message ?: ""))
                        }
                    }

                    override fun onError(error: EnigmaError) {
                        continuation.resume(Response.Failure("error_message"))
                    }
                })
        }
    }

    override suspend fun fetchUnixTime(): Response<Long> {
        val response = fetchServerTime()
        return if (response is Response.Success) {
            // Only a Success is unwrapped. Any other Response becomes a new Failure, so the
            // original failure message is not passed on.
            Response.Success(response.data.epochMillis)
        } else {
            Response.Failure("error message")
        }
    }

}
