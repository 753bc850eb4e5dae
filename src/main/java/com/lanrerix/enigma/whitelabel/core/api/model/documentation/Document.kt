/*
 * Non-null document body, parcelable for passing through Android bundles.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.documentation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Document(
    val body: String
) : Parcelable
