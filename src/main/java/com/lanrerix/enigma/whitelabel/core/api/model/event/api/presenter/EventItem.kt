/*
 * Pairs an Asset with its id and start and end times kept as strings; implements Card and is
 * parcelable.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.event.api.presenter

import android.os.Parcelable

import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Card

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventItem(
    val asset: Asset,
    val assetId: String,
    val startTime: String,
    val endTime: String
) : Card, Parcelable
