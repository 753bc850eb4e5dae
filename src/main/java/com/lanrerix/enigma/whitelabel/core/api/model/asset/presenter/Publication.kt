/*
 * Holds a publication's from and to date strings plus its country and availability-key lists, all
 * nullable, for Moshi, Parcelable and Serializable use.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
data class Publication(
    val fromDate: String?,
    val toDate: String?,
    val countries: List<String>?,
    val availabilityKeys: List<String>?
) : Parcelable, Serializable
