/*
 * Holds one tag as decoded from JSON. Every property is nullable, so any key may be absent, and
 * Moshi finds ApiTagJsonAdapter through the JsonClass annotation.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.exposureutils.models.tag.ApiTagValues
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTag(
    val created: String?,
    val tagValues: List<ApiTagValues>?,
    val type: String?,
    val changed: String?,
    val id: String?,
    val tagType: String?,
    val title: String?,
    val action: IApiAction?
) : Serializable
