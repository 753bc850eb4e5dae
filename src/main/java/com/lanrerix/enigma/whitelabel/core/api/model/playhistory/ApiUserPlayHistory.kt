/*
 * Models the API's list of per-asset history items and converts it into a map from asset id to
 * HistoryItem.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserPlayHistory(
    @Json(name = "items")
    val items: List<ApiAssetHistoryItem>?
)

internal fun ApiUserPlayHistory.toPresentationModel(): UserPlayHistory {
	val assetPlayHistoryMap = mutableMapOf<String, HistoryItem>()
	/**
	 * Items without an assetId are dropped; for a duplicate assetId, the later item overwrites the
	 * earlier one.
	 */
	items?.forEach { item ->
		item.assetId?.let { assetId ->
			// Missing or incomplete history falls back to an empty entry
			val historyItem = item.userData?.playHistory ?: HistoryItem(0, 0)
			// An item that lacks either field, for example one with an offset but no time, is
			// stored as HistoryItem(0, 0) rather than kept partly filled.
			assetPlayHistoryMap[assetId] = when {
				historyItem.lastViewedOffset != null && historyItem.lastViewedTime != null ->
					historyItem
				else ->
					HistoryItem(0, 0)
			}
		}
	}
	return UserPlayHistory(assetPlayHistoryMap)
}
