/*
 * Moshi-parsed error body carrying a message and an HTTP code string.
 */
package com.lanrerix.enigma.whitelabel.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val message: String,
    val httpCode: String
)
