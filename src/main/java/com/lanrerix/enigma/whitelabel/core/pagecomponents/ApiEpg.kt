/*
 * Holds a list of ApiEpgChannel entries, read and written by a Moshi-generated adapter.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEpg(val channels: List<ApiEpgChannel>)
