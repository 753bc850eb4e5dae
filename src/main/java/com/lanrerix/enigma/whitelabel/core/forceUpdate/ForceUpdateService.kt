/*
 * Asks the server whether this app version may still be used, and reports the outcome through
 * callbacks instead of a return value. The request URL combines the version name and device group;
 * the network call is wrapped by NetworkUtils.safeApiCall on the injected dispatcher. The result
 * is then split into a success callback with the parsed status or a failure callback with a logged
 * message.
 */
package com.lanrerix.enigma.whitelabel.core.forceUpdate

import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class ForceUpdateService(
    private val urlPath: UrlPath,
    private val retrofitApi: IRetrofitAPI,
    private val deviceGroup: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IForceUpdateService {

    companion object {
        /**
         * Names of the status values the server can return.
         */
        const val ALLOWED = "ALLOWED"
        const val UPDATE_AVAILABLE = "UPDATE_AVAILABLE"
        const val UPDATE_REQUIRED = "UPDATE_REQUIRED"
    }

    /**
     * Returns once the check is done. onSuccess or onFailure is called on Dispatchers.Default, and
     * neither is called if the caller's coroutine is cancelled before the answer arrives.
     */
    override suspend fun verifyAppVersion(
        versionName: String,
        onSuccess: (ApiAppVersionStatus) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // For example, versionName "1.2.3" and deviceGroup "phone" append
        // "version/android/1.2.3?deviceGroup=phone" to the base path.
        val url = urlPath.append("version/android/$versionName?deviceGroup=$deviceGroup").toString()
        withContext(Dispatchers.Default) {
            // The injected dispatcher, IO by default, goes to safeApiCall; tests can pass another
            // one.
            when (val result = NetworkUtils.safeApiCall(dispatcher) { retrofitApi.getAppVersionStatus(url) }) {
                is Response.Success -> {
                    onSuccess(result.data)
                }
                is Response.Failure -> {
                    // The same text is logged and given to onFailure.
                    val errorMessage = "Error checking app version: message = ${result.message}"
                    Timber.e(errorMessage)
                    onFailure(errorMessage)
                }
            }
        }
    }

}
