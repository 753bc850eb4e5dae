/*
 * Describes one media item's format, size, duration, ids and status strings as a parcelable data
 * class.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Media(
    val format: String,
    val name: String,
    val width: Long,
    val height: Long,
    val durationMillis: Long,
    val mediaId: String,
    val drm: String,
    val programId: String,
    val status: String
) : Parcelable
