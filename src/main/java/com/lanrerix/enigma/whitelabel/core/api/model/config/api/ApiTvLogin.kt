/*
 * Holds the optional QR code string from the TV login config.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTvLogin(
    val qrCode: String?
)
