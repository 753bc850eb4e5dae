/*
 * Carries a channel id, program id and viewed offset as an Android Parcelable.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserAssetPlayHistory(
    val channelId: String?,
    val lastViewedOffset: Long,
    val programId: String?
) : Parcelable
