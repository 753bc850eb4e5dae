/*
 * Pairs an asset with viewing state and derives a watched percentage.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.playhistory

import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset

data class LastViewedAsset(
		val asset: Asset?,
		val startedWatching: Boolean?,
        val lastViewedOffset: Int?){

	/**
	 * Offset 45 of duration 180 gives 25; missing or non-positive values give 0.
	 */
	val playedPercent: Int
		get() {
			val duration = asset?.duration?.toFloat() ?: 0f
			val offset = lastViewedOffset?.toFloat() ?: 0f
			return if (duration > 0 && offset > 0) {
				(offset / duration * 100).toInt()
        } else {
            0
        }
    }
}
