/*
 * Moshi-mapped config with a single optional search section, which is null when absent.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppConfig(
    val search: ApiSearchUrl?
)
