/*
 * Parcelable image record with a type, URI and locale, where only locale is reassignable.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Image(
    val type: String,
    var locale: String,
    val uri: String
) :
    Parcelable
