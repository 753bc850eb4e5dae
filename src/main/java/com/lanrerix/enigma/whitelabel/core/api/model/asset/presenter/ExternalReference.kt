/*
 * Parcelable value holding a type, a locator and a value string for a reference.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExternalReference (
    val type:String,
    val locator:String,
    val value:String
) : Parcelable
