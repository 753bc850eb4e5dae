/*
 * Mirrors Localized's text and image fields, each in a localizable wrapper type, without a locale.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Not a data class, so equals compares references.
 */
@Parcelize
class LocalizedData(
    val title: StringLocalizable,
    val shortingTitle: StringLocalizable,
    val longDescription: StringLocalizable,
    val description: StringLocalizable,
    val tinyDescription: StringLocalizable,
    val shortDescription: StringLocalizable,
    val images: AssetImagesLocalizable
) : Parcelable {
}
