/*
 * Holds one program's start and end times, its catch-up, blackout and VOD flags, and its channel,
 * asset and localized data, and can be used wherever a Card is expected.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.program.presenter

import android.os.Parcelable

import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.LocalizedData
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Card

import kotlinx.android.parcel.Parcelize

/**
 * The parcel code is built from the constructor properties, so Asset and LocalizedData must be
 * types that Parcelize can write.
 */
@Parcelize
data class Program (
    val blackout: Boolean,
    val vodAvailable: Boolean,
    val assetId: String,
    val catchup: Boolean,
    val created: String,
    val catchupBlocked: Boolean,
    val startTime: String,
    val endTime: String,
    val asset: Asset,
    val localizedData: LocalizedData,
    val channelId: String,
    val programId: String,
    val changed: String
): Parcelable, Card
