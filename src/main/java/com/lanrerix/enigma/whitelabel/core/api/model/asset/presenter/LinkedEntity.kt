/*
 * Parcelable link naming an entity by type and id, plus the kind of link.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkedEntity (
    val entityType:String,
    val entityId:String,
    val linkType:String
) : Parcelable
