package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so absent keys and JSON nulls both become null.
 */
@JsonClass(generateAdapter = true)
data class ApiExternalReference(
    val type: String?,
    val locator: String?,
    val value: String?
)
