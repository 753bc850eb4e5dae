/*
 * Links a person's id and name to a function string, as a parcelable value.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Person(
    val personId: String,
    val function: String,
    val name: String
) : Parcelable
