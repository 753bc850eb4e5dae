/*
 * Immutable server time with a non-null ISO string, made Parcelable by the @Parcelize-generated
 * code.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.time.presenter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServerTime(
        val epochMillis: Long,
        val iso8601: String
) : Parcelable
