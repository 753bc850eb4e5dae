/*
 * Parcelable image record. AssetImages matches its orientation case-insensitively and picks the
 * widest by width.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Image (
    val type:String,
    val orientation:String,
    val width:Long,
    val height:Long,
    val url:String
) : Parcelable
