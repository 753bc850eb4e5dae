/*
 * Wraps suspend API calls so that failures become Response.Failure values instead of exceptions,
 * and runs each call on the given dispatcher. For HTTP errors, it reads the error body as an
 * ErrorResponse JSON object to get the message.
 */
package com.lanrerix.enigma.whitelabel.core.net

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import java.io.IOException

class NetworkUtils {
    companion object {
         suspend fun <T : Any> safeApiCall(
            dispatcher: CoroutineDispatcher,
            apiCall: suspend () -> T
        ): Response<out T> {
            return withContext(dispatcher) {
                try {
                    // Throws exception if the api call fails
                    Response.Success(apiCall.invoke())
                } catch (throwable: Throwable) {
                    // IOException covers connection and read failures, and HttpException carries a
                    // non-2xx response. Any other throwable uses its message, or its toString when
                    // the message is null.
                    when (throwable) {
                        is IOException -> Response.Failure<T>("Network error: ${throwable.message}")
                        is HttpException -> {
                            val errorResponse = convertErrorBody(throwable)
                            // A missing or unparsable body gives an empty message, so a 500 with
                            // an HTML body yields Failure("").
                            Response.Failure<T>(errorResponse?.message ?: "")
                        }
                        else -> Response.Failure<T>(throwable.message ?: throwable.toString())
                    }
                }
            }
        }

        /**
         * Any exception while reading or parsing yields null, so a bad error body never escapes as
         * a throw.
         */
        private fun convertErrorBody(throwable: HttpException): ErrorResponse? {
            return try {
                throwable.response()?.errorBody()?.source()?.let {
                    val moshiAdapter = Moshi.Builder().build().adapter(ErrorResponse::class.java)
                    moshiAdapter.fromJson(it)
                }
            } catch (exception: Exception) {
                null
            }
        }
    }
}
