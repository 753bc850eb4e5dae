/*
 * Holds one asset card as parsed from JSON, and plugs in as a component via IApiComponent. Only
 * assetId and description are non-null, so the generated adapter rejects JSON missing either,
 * while absent nullable fields become null.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiParticipant
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiTag
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Publication
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.UUID

/**
 * Equality, hashCode and copy use only these constructor properties, so two cards with identical
 * data compare equal even though their id values never match.
 */
@JsonClass(generateAdapter = true)
public data class ApiAssetCard(
    val assetId: String,
    val trailerAssetId: String?,
    val type: Type?,
    val title: String?,
    val description: String,
    val longDescription: String?,
    val shortDescription: String?,
    val duration: Int?,
    val images: List<ApiImage>?,
    val publications: List<Publication>?,
    val startTime: String?,
    val endTime: String?,
    val action: IApiAction?,
    val bookmark: ApiBookmark?,
    val tags: List<ApiTag>?,
    val participants: List<ApiParticipant>?,
    val seasons: List<ApiSeason>?,
    val channelId: String?,
    val pushNextCuepoint: Int?
): IApiComponent, Serializable {


    // A new random id is produced on every access.
    override val id: String
        get() = UUID.randomUUID().toString()


    /**
     * Kind of asset; the type field is nullable, so a card may have no kind at all.
     */
    public enum class Type {
        MOVIE,
        TV_SHOW,
        TV_SEASON,
        TV_CHANNEL,
        EPISODE,
        CLIP,
        LIVE_EVENT,
        OTHER
    }

    /**
     * Constant order sets ordinals: PLAYABLE is 0, POSSIBLY_NEED_LOGIN 1, LOCKED 2.
     */
    public enum class Playability {
        PLAYABLE,
        POSSIBLY_NEED_LOGIN,
        LOCKED
    }

}
