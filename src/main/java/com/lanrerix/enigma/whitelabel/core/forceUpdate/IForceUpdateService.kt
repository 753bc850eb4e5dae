/*
 * Contract for the app-version check that reports results through callbacks.
 */
package com.lanrerix.enigma.whitelabel.core.forceUpdate

interface IForceUpdateService {
    suspend fun verifyAppVersion(
        versionName: String,
        onSuccess: (ApiAppVersionStatus) -> Unit,
        onFailure: (String) -> Unit
    )
}
