/*
 * Holds an optional chromecastAppId string read from JSON configuration.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParameters(val chromecastAppId: String?)
