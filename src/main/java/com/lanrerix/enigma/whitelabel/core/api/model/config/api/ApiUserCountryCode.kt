/*
 * Holds whether the user's location is known and an optional country code.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserCountryCode(
        val locationKnown: Boolean?,
        val countryCode: String?
)
