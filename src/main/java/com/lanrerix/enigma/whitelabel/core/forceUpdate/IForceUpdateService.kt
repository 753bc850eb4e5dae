package com.lanrerix.enigma.whitelabel.core.forceUpdate

internal interface IForceUpdateService {
    /**
     * Reports the status for versionName through onSuccess or onFailure.
     */
    suspend fun verifyAppVersion(
        versionName: String,
        onSuccess: (ApiAppVersionStatus) -> Unit,
        onFailure: (String) -> Unit
    )
}
