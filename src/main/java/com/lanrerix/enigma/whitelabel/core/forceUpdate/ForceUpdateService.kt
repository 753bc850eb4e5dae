package com.lanrerix.enigma.whitelabel.core.forceUpdate

import com.lanrerix.enigma.core.util.UrlPath
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ForceUpdateService(
    private val urlPath: UrlPath,
    private val retrofitApi: IRetrofitAPI,
    private val deviceGroup: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IForceUpdateService {

    companion object {
        const val ALLOWED = "ALLOWED"
        const val UPDATE_AVAILABLE = "UPDATE_AVAILABLE"
        const val UPDATE_REQUIRED = "UPDATE_REQUIRED"
    }

    /**
     * Returns as soon as the request is launched. The result arrives later through onSuccess or
     * onFailure, called from the launched coroutine rather than the caller's.
     */
    override suspend fun verifyAppVersion(
        versionName: String,
        onSuccess: (ApiAppVersionStatus) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val url = urlPath.append("version/android/$versionName?deviceGroup=$deviceGroup").toString()
        GlobalScope.launch {
            when (val result = NetworkUtils.safeApiCall(dispatcher) { retrofitApi.getAppVersionStatus(url) }) {
                is Response.Success -> {
                    onSuccess(result.data)
                }
                is Response.Failure -> {
                    // The same message is both logged and passed to onFailure.
                    val errorMessage = "Error checking app version: message = ${result.message}"
                    Timber.e(errorMessage)
                    onFailure(errorMessage)
                }
            }
        }
    }

}
