/*
 * Holds one season's metadata, localized text, tags, external references, linked entities and its
 * episodes as Asset items. @Parcelize generates the Parcelable code, so every property type must
 * itself be supported by Parcelize for this class to compile.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Season(
    val externalReferences: List<ExternalReference>,
    val linkedEntities: List<LinkedEntity>,
    val episodeCount: Long,
    val created: String,
    val localized: LocalizedData,
    val availableDate: String,
    val startYear: Long,
    val endYear: Long,
    val tvShowId: String,
    val tags: List<Tag>,
    val seasonId: String,
    val season: String,
    val publishedDate: String,
    val episodes: List<Asset>,
    val changed: String
) : Parcelable {

}
