/*
 * Holds one catalog asset's metadata as an immutable value that can be passed between Android
 * components as a Parcelable and used wherever a Card is expected. Its free-form type string is
 * turned into a fixed enum by getAssetType, which returns OTHER for any value it does not
 * recognize.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Card
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any new field must also
 * be parcelable; offsetPosition and duration default to zero.
 */
@Parcelize
data class Asset(
    val expires : String,
    val linkedEntities : List<LinkedEntity>,
    val localizedData : LocalizedData,
    val rating : Double,
    val episode : String,
    val productionYear : Long,
    val type : String,
    val productionCountries : List<String>,
    val audioTracks : List<String>,
    val seasonId : String,
    val assetId : String,
    val defaultAudioTrack : String,
    val season : String,
    val live : Boolean,
    val participants : List<Person>,
    val subtitles : List<String>,
    val externalReferences : List<ExternalReference>,
    val seasons : List<Season>,
    val releaseDate : String,
    val created : String,
    val runtime : Long,
    val tvShowId : String,
    val tags : List<Tag>,
    val medias : List<Media>,
    val originalTitle : String,
    val spokenLanguages : List<String>,
    val changed : String,
    val publications : List<Publication>,
    val offsetPosition: Int = 0,
    val duration: Long = 0L,
    val pushNextCuepoint : Int
) : Parcelable, Card {

    /**
     * Constant names must match type strings exactly, because getAssetType compares against each
     * name.
     */
    enum class Type {
        MOVIE, TV_SHOW, TV_SEASON, TV_CHANNEL, EPISODE, CLIP, LIVE_EVENT, OTHER
    }

    fun getAssetType() : Type {
        // Matching is case-sensitive, so "MOVIE" yields MOVIE but "movie" falls through to OTHER.
        return when(type) {
            Type.MOVIE.name -> Type.MOVIE
            Type.TV_SHOW.name -> Type.TV_SHOW
            Type.TV_SEASON.name -> Type.TV_SEASON
            Type.TV_CHANNEL.name -> Type.TV_CHANNEL
            Type.EPISODE.name -> Type.EPISODE
            Type.CLIP.name -> Type.CLIP
            Type.LIVE_EVENT.name -> Type.LIVE_EVENT
            else -> Type.OTHER
        }
    }
}
