/*
 * Parcelable record of a tag's id, type and created/changed strings, with parcel code generated by
 * @Parcelize.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tag(
    val id: String,
    val type: String,
    val created: String,
    val changed: String
) : Parcelable
