/*
 * Parcelable record of a type string and a reassignable list of string items.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Item(
    val type: String,
    var items: List<String>
) :
    Parcelable
