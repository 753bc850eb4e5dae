package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard

/**
 * Looks up an asset's stored offset by assetId and turns it into a truncated percentage.
 */
class UserPlayHistory(private val assetPlayHistoryMap: Map<String, HistoryItem>) {

	fun getPlayedPercentForAsset(asset: ApiAssetCard): Int? {
		val duration = asset.duration
		// Null when the asset has no entry or its entry has no offset.
		return assetPlayHistoryMap[asset.assetId]?.lastViewedOffset?.let {
			((it.toFloat() / (duration ?: 1)) * 100).toInt()
		}
	}
}
