/*
 * Parcelable activation code with its expiry text and a duration.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivationCode(
    val code: String,
    val expires: String,
    val duration:Long
): Parcelable
