package com.lanrerix.enigma.whitelabel.core.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.JsonReader
import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.error.InvalidCredentialsError
import com.lanrerix.enigma.core.error.InvalidSessionTokenError
import com.lanrerix.enigma.core.http.AuthenticatedExposureApiCall
import com.lanrerix.enigma.core.json.JsonReaderResponseHandler
import com.lanrerix.enigma.core.login.AnonymousLoginRequest
import com.lanrerix.enigma.core.login.EnigmaLogin
import com.lanrerix.enigma.core.login.ILoginResultHandler
import com.lanrerix.enigma.core.login.ResumeLoginRequest
import com.lanrerix.enigma.core.login.UserLoginRequest
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.session.Session
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps callback-based login and HTTP calls as suspend functions that return Response values,
 * keeping the base URL path for logout, the preferences that hold the session token, and the text
 * provider used for the invalid-credentials message.
 */
class SessionFetcher(
    val path: UrlPath,
    private val userPreferences: SharedPreferences,
    private val context: Context,
    private val textProvider: ITextProvider) : ISessionFetcher {

    override suspend fun login(userName: String, password: String): Response<ISession> =
        suspendCoroutine {
            // Each call builds a new EnigmaLogin with the same fixed customer and business unit
            // strings, so all three login methods use the same scope.
            EnigmaLogin("ExampleCustomer", "ExampleBusinessUnit").login(UserLoginRequest(
                userName,
                password,
                object : ILoginResultHandler {
                    override fun onSuccess(session: ISession) {
                        // apply changes the in-memory preferences at once and writes to disk in
                        // the background, so the token can be read right after this block even
                        // before it is persisted.
                        with (userPreferences.edit()) {
                            putString("PREF_SESSION_TOKEN", session.sessionToken)
                            apply()
                        }
                        // suspendCoroutine keeps the caller suspended until resume runs, and a
                        // second resume on the same continuation throws IllegalStateException.
                        it.resume(Response.Success(session))

                    }

                    override fun onError(error: EnigmaError) {
                        // Only invalid credentials get translated text; an invalid session token
                        // gets a fixed English message, and any other error falls back to its
                        // toString.
                        if (error is InvalidCredentialsError) {
                            it.resume(Response.Failure(textProvider.getText(TextKeys.INVALID_CREDENTIALS)))
                        } else if (error is InvalidSessionTokenError) {
                            it.resume(Response.Failure("Session token is invalid"))
                        } else {
                            it.resume(Response.Failure("Error: $error"))
                        }
                    }
                }))
        }

    /**
     * Asks the server to restore the session for a given token, such as one stored under
     * PREF_SESSION_TOKEN by an earlier login, and saves the returned session's token under the
     * same key.
     */
    override suspend fun resumeLogin(sessionToken: String): Response<ISession> =
        suspendCoroutine {
            EnigmaLogin("ExampleCustomer", "ExampleBusinessUnit").login(ResumeLoginRequest(
            sessionToken,
            object : ILoginResultHandler {
                override fun onSuccess(session: ISession) {
                    // The token is written and the caller resumed only when the returned session
                    // is the concrete Session class.
                    if (session is Session){
                        with (userPreferences.edit()) {
                            putString("PREF_SESSION_TOKEN", session.sessionToken)
                            apply()
                        }
                        it.resume(Response.Success(session))
                    }
                }
                override fun onError(error: EnigmaError) {
                    it.resume(Response.Failure(error.toString()))
                }
            }))
        }

    /**
     * Logs in without credentials and stores the resulting token the same way as a user login, so
     * resumeLogin can later reuse it.
     */
    override suspend fun anonymousLogin(): Response<ISession> =
        suspendCoroutine {
            EnigmaLogin("ExampleCustomer", "ExampleBusinessUnit").login(AnonymousLoginRequest(
            object : ILoginResultHandler {
                override fun onSuccess(session: ISession) {
                    with (userPreferences.edit()) {
                        putString("PREF_SESSION_TOKEN", session.sessionToken)
                        apply()
                    }
                    it.resume(Response.Success(session))
                }

                override fun onError(error: EnigmaError) {
                    it.resume(Response.Failure(error.toString()))
                }
            }))
        }

    /**
     * Ends the session on the server with an authenticated DELETE, then clears local preferences;
     * Success carries an empty string because there is no payload to return.
     */
    override suspend fun logout(session: ISession): Response<String> {
        return suspendCoroutine {
            // The logout endpoint is the fetcher's base path extended with auth/session.
            val logoutUrlPath = path.append("auth/session")
            EnigmaRiverContext.getHttpHandler().doHttp(
                logoutUrlPath.toURL(),
                AuthenticatedExposureApiCall("DELETE", session),
                object : JsonReaderResponseHandler() {

                    override fun onSuccess(jsonReader: JsonReader) {
                        try {
                            val editor = userPreferences.edit()
                            // clear removes every key in these preferences, not only
                            // PREF_SESSION_TOKEN, so anything else stored in the same preferences
                            // is lost on logout.
                            editor.clear()
                            editor.apply()
                            it.resume(Response.Success(""))
                        } catch (exception: IOException) {
                            // A null exception message becomes an empty failure message, both here
                            // and in the general Exception branch below.
                            it.resume(Response.Failure((exception.message ?: "")))
                        } catch (e: Exception) {
                            it.resume(Response.Failure(e.message ?: ""))
                        }
                    }

                    // Any HTTP or API error resumes with a fixed failure string and leaves
                    // preferences untouched, so the stored token survives a failed logout.
                    override fun onError(error: EnigmaError) {
                        it.resume(Response.Failure("errorMessage"))
                    }
                })
        }
    }
}
