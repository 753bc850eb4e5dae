/*
 * Holds an asset's title, description texts and images for one named locale.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Localized(
    val title: String,
    val shortingTitle: String,
    val longDescription: String,
    val description: String,
    val tinyDescription: String,
    val shortDescription: String,
    val images: AssetImages,
    val locale: String
) : Parcelable {
}
