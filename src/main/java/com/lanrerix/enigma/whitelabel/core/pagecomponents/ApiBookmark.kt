/*
 * Holds an optional time and percentage, with a generated Moshi adapter.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiBookmark(
    val time: Int?,
    val percentage: Int?
): Serializable
