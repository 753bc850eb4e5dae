/*
 * Keeps the current user's details in memory and persists only the language code to
 * SharedPreferences. Details are fetched from or saved to the user details endpoint with an
 * authenticated call. The in-memory copy and stored language change only after the server reports
 * success, while the logged-out path updates them locally with no request. Resetting restores the
 * default, which still carries the stored language.
 */
package com.lanrerix.enigma.whitelabel.core.user

import android.content.SharedPreferences
import android.util.JsonReader
import androidx.core.content.edit
import com.lanrerix.enigma.core.context.EnigmaRiverContext
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.http.AuthenticatedExposureApiCall
import com.lanrerix.enigma.core.json.JsonReaderResponseHandler
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.utils.SimpleHttpResponseHandler
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class UserDetailsRepository @Inject constructor(
    val urlPath: UrlPath,
    private val userPreferences: SharedPreferences
) : IUserDetailsRepository {
    override var userDetails: UserDetails = getDefaultUserDetails()
        private set

    /**
     * Only the language comes from preferences; the display name and child flag always start as
     * null and false.
     */
    fun getDefaultUserDetails() = UserDetails(
        displayName = null,
        language =  userPreferences.getString(PREF_LANGUAGE_CODE, null),
        child = false
    )

    override fun fetchUserDetails(
        session: ISession,
        onSuccess: (userDetails: UserDetails) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        val path = urlPath.append("user/details")

        Timber.d("GET: %s", path)

        EnigmaRiverContext.getHttpHandler().doHttp(path.toURL(), AuthenticatedExposureApiCall("GET", session), object :
            JsonReaderResponseHandler() {
            override fun onSuccess(jsonReader: JsonReader) {
                try {
                    // An IOException while parsing is reported through onFailure, and then neither
                    // the cached details nor the preferences change.
                    val userDetails = UserDetails(jsonReader)
                    setUserDetails(userDetails)
                    onSuccess(userDetails)
                } catch (e: IOException) {
                    Timber.e(e.stackTrace.joinToString(""))
                    onFailure("Failed to fetch user details.")
                }
            }
            override fun onError(error: EnigmaError) {
                Timber.e(error.toString())
                onFailure("failed to fetch user details.")
            }
        })
    }

    override fun changeLanguageCode(
        languageCode: String,
        session: ISession,
        onSuccess: () -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        val path = urlPath.append("/user/details")

        Timber.d("PUT: %s", path)

        // The request carries the current display name and child flag with only the language
        // replaced.
        val newUserDetails = UserDetails(userDetails.displayName, languageCode,  userDetails.child)
        EnigmaRiverContext.getHttpHandler().doHttp(path.toURL(), AuthenticatedExposureApiCall("PUT", session, newUserDetails.toJSONObject()), object :
            SimpleHttpResponseHandler() {
                override fun onSuccess() {
                    try {
                        setUserDetails(newUserDetails)
                        onSuccess()
                    } catch (e: Exception) {
                        Timber.e(e.stackTrace.joinToString(""))
                        onFailure("Failed to change language.")
                    }
                }
                override fun onError(errorMessage: String) {
                    Timber.e(errorMessage)
                    onFailure("Failed to change language.")
                }
            })
    }

    override fun changeLanguageCodeAsLoggedOut(languageCode: String) {
        // The child flag is forced to false and nothing is sent to the server.
        setUserDetails(UserDetails(userDetails.displayName, languageCode,  false))
    }

    private fun setUserDetails(userDetails: UserDetails) {
        this.userDetails = userDetails
        userPreferences.edit {
            // Only the language is persisted; a null language is written with putString, which
            // SharedPreferences treats as removing the key.
            putString(PREF_LANGUAGE_CODE, userDetails.language)
        }
    }

    override fun resetUserDetails() {
        // Preferences are not cleared, so the reset details keep the last stored language.
        userDetails = getDefaultUserDetails()
    }

    companion object {
        const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
    }

}
