/*
 * Implements every IActionHandler callback as an empty body, for use where a handler is required
 * but no navigation, playback, link, sharing or login should happen; loadAsset never invokes its
 * callback.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset

class BaseActionHandler : IActionHandler {
    override fun navigateToDetail(asset: Asset) {
    }

    override fun navigateToSeriesDetail(asset: Asset) {
    }

    override fun navigateToPage(page: ApiPageFolded) {
    }

    override fun playAsset(asset: ApiAssetCard) {
    }

    override fun handleExternalLink(url: String?, qrImageUrl: String?) {
    }

    override fun loadAsset(assetId: String, callBack: (ApiAssetCard) -> Unit) {
    }

    override fun share(assetId: String) {
    }

    override fun logIn() {
    }
}
