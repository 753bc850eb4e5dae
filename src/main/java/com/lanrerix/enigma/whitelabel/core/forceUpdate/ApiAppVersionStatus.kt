/*
 * Moshi data model for the app-version status check response.
 */
package com.lanrerix.enigma.whitelabel.core.forceUpdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppVersionStatus(
    val status: String?,
    val description: String?
)
