/*
 * Fetches an activation code, works out from the server clock how long the code stays valid, then
 * polls the consume endpoint until the code is activated or expires, and stores the session token
 * in shared preferences. The private fetch methods turn the callback-based HTTP handler into
 * suspend functions with suspendCoroutine, and each callback path resumes once. The ActivationCode
 * passed to fetchSession should come from fetchActivationCodeWithDuration, because it needs both
 * expires and duration. A 401 from the consume call becomes ERROR_WAITING_ACTIVATION_CODE, which
 * keeps the polling going.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import android.content.SharedPreferences
import android.util.JsonReader
import androidx.core.content.edit

import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.error.UnexpectedHttpStatusError
import com.lanrerix.enigma.core.json.JsonReaderResponseHandler
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.session.Session
import com.lanrerix.enigma.core.util.ISO8601Util
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.ActivationHttpCall
import com.lanrerix.enigma.whitelabel.core.api.JsonHttpCall
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.ApiActivationCode
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter.ActivationCode
import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter.toPresenterModel
import com.lanrerix.enigma.whitelabel.core.api.model.session.ApiSession

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay

class ActivationCodeRepository(val path: UrlPath,private val serverTimeFetcher: IServerTimeFetcher,
                               private val userPreferences: SharedPreferences):
    IActivationCodeRepository {

    companion object {
        const val START_DELAY = 5_000L
        const val SHORT_DELAY = 5_000L
        const val LONG_DELAY = 10_000L
        /**
         * Fifteen minutes in milliseconds (15 × 60 × 1,000 = 900,000). It is compared with
         * ActivationCode.duration to choose the polling interval.
         */
        const val DEFAULT_DURATION = 15 * 60 * 1_000L

        /**
         * Produced only by the 401 branch of the consume call, and matched in fetchSession to keep
         * polling.
         */
        const val ERROR_WAITING_ACTIVATION_CODE = "WAITING_ACTIVATION_CODE"
        /**
         * Returned once server time reaches the code's expiry, so the caller knows the code can no
         * longer be activated.
         */
        const val ERROR_RETRY_ACTIVATION = "RETRY_ACTIVATION"
    }

    override val startDelay: Long get() = START_DELAY

    override suspend fun fetchActivationCodeWithDuration(): Response<ActivationCode> {
        val activationCodeResponse = fetchActivationCode()
        // Duration is measured against the server's time rather than the device clock.
        val unixTimeResponse = serverTimeFetcher.fetchUnixTime()
        if (activationCodeResponse is Response.Success && unixTimeResponse is Response.Success) {
            return try {
                // For example, if expires parses to 1,000,900,000 and server time is
                // 1,000,000,000, the duration is 900,000. A parse failure throws a
                // RuntimeException and lands in the catch below.
                val expireTime = ISO8601Util.newParser().parse(activationCodeResponse.data.expires)
                Response.Success(activationCodeResponse.data.copy(
                    duration = expireTime - unixTimeResponse.data
                ))
            } catch (e: RuntimeException) {
                Response.Failure("errorMessage")
            }
        } else {
            // A failure from either fetch gives the same generic message, and the underlying
            // message is dropped.
            return Response.Failure("errorMessage")
        }
    }

    /**
     * Repeats the consume call after a delay until it succeeds, fails for another reason, or the
     * code expires. Server time is fetched again on every attempt.
     */
    override suspend fun fetchSession(activationCode: ActivationCode): Response<out ISession> {
        val response = fetchSession(activationCode.code)
        val timeResponse = serverTimeFetcher.fetchUnixTime()
        // If the time fetch fails, even a successful session response is dropped and no token is
        // stored.
        if (timeResponse !is Response.Success) return Response.Failure("errorMessage")

        // Code not yet activated: keep polling until it expires
        if (response is Response.Failure && response.message == ERROR_WAITING_ACTIVATION_CODE){
            val expireTime = try {
                ISO8601Util.newParser().parse(activationCode.expires)
            } catch (e: RuntimeException) {
                return Response.Failure("Failed to parse iso8601-string")
            }

            // Because of >=, a code whose expiry equals the server time counts as expired.
            return if (timeResponse.data >= expireTime) {
                Response.Failure(ERROR_RETRY_ACTIVATION)
            } else {
                // The duration was computed once when the code was fetched and is never updated
                // while polling. A duration of 900,000 is not greater than DEFAULT_DURATION, so it
                // waits LONG_DELAY.
                if(activationCode.duration > DEFAULT_DURATION){
                    delay(SHORT_DELAY)
                }else {
                    delay(LONG_DELAY)
                }
                fetchSession(activationCode)
            }
        }
        // Only success stores the token. Failures other than waiting are returned unchanged.
        if(response is Response.Success){
            userPreferences.edit {
                putString("PREF_SESSION_TOKEN", response.data.sessionToken)
            }
        }
        return response
    }

    @Suppress("RemoveExplicitTypeArguments")
    private suspend fun fetchActivationCode(): Response<ActivationCode> =
        suspendCoroutine<Response<ActivationCode>> { continuation ->
            EnigmaRiverContext.getHttpHandler().doHttp(
                path.append("/userActivation/activationCode").toURL(),
                JsonHttpCall(
                    method = "GET",
                ),
                object : JsonReaderResponseHandler() {
                    // If parsing or the presenter conversion throws, the result is a failure
                    // carrying the exception message, or an empty string when there is none.
                    override fun onSuccess(jsonReader: JsonReader) {
                        try {
                            continuation.resume(
                                Response.Success(
                                    ApiActivationCode(jsonReader).toPresenterModel()
                                )
                            )
                        } catch (e: Exception) {
                            continuation.resume(Response.Failure(e.message?: ""))
                        }
                    }

                    // The error's trace, or an empty string, becomes the failure message.
                    override fun onError(error: EnigmaError) {
                        continuation.resume(
                            Response.Failure(
                                error.trace ?: ""
                            )
                        )
                    }
                }
            )
        }

    @Suppress("RemoveExplicitTypeArguments")
    private suspend fun fetchSession(activationCode: String): Response<out ISession> =
        suspendCoroutine<Response<out ISession>> { continuation ->
            EnigmaRiverContext.getHttpHandler().doHttp(
                path.append("/userActivation/consume").toURL(),
                ActivationHttpCall(
                    method = "POST",
                    activationCode = activationCode,
                ),
                object : JsonReaderResponseHandler() {
                    override fun onSuccess(jsonReader: JsonReader) {
                        try {
                            // Only sessionToken is taken from the parsed ApiSession. The customer
                            // and business unit are fixed strings.
                            val response = ApiSession(jsonReader)
                            continuation.resume(
                                Response.Success(
                                    Session(
                                        response.sessionToken,
                                        "ExampleCustomer",
                                        "ExampleBusinessUnit"
                                    )
                                )
                            )
                        } catch (e: IOException) {
                            continuation.resume(Response.Failure(e.message?: ""))
                        } catch (e: Exception){
                            continuation.resume(Response.Failure(e.message?: ""))
                        }
                    }

                    // A 401 means the code is not activated yet. Every other error resumes with an
                    // empty message, which fetchSession returns as-is.
                    override fun onError(error: EnigmaError) {
                        if (error is UnexpectedHttpStatusError &&
                            error.httpStatus.responseCode == 401)
                            continuation.resume(Response.Failure(ERROR_WAITING_ACTIVATION_CODE))
                        else
                            continuation.resume(Response.Failure(""))
                    }


                }
            )
        }
}
