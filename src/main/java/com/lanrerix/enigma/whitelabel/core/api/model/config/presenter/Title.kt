/*
 * Pairs a locale string with its text, and @Parcelize makes it Parcelable.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Title(
    val locale: String,
    val text: String
) : Parcelable
