/*
 * Pairs a required expiry date string with a list of availability keys.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAvailabilityKeys(
    val expiryDate: String,
    val availabilityKeys: List<String>
)
