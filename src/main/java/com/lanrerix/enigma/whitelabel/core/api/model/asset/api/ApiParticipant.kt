/*
 * Serializable value carrying an optional function string, name and action; every field may be
 * null.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.api

import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiAction
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiParticipant(
    val function: String?,
    val name: String?,
    val action: IApiAction?,
) : Serializable
