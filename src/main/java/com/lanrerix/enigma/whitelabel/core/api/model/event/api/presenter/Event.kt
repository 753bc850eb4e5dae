/*
 * One page of event items together with the paging numbers pageNumber, pageSize and totalCount.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.event.api.presenter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Event(
    val eventItems: List<EventItem>,
    val pageNumber: Int,
    val pageSize: Int,
    val totalCount: Int
) : Parcelable
