/*
 * A card with a required image list, optional text and an optional action, parsed by a Moshi
 * generated adapter.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiImageCard(
    val type: String?,
    val images: List<ApiImage>,
    val title:String?,
    val description:String?,
    val action: IApiAction?
) : IApiComponent {

    /**
     * Each read makes a new random UUID, so two reads of the same card give different ids.
     */
    override val id: String get() {
        return UUID.randomUUID().toString()
    }

}
