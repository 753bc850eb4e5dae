/*
 * Pairs a channel card with its program cards and a selection flag that serialization skips; id
 * combines all three.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class ApiEpgChannel(val channel: ApiAssetCard, val programs: List<ApiAssetCard>, @Transient var currentlySelected: Boolean = false) : IApiComponent
{
    // For channel "c1", not selected, with programs "p1" and "p2", id is "c1falsep1p2", so
    // toggling currentlySelected changes id.
    override val id: String get() {
        var id = channel.assetId + currentlySelected

        for(n in 0..programs.size - 1)
            id += programs[n].assetId

        return id
    }
}
