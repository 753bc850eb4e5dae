/*
 * Callbacks that actions call to navigate, play, open links, share or log in; loadAsset delivers
 * its loaded card through callBack instead of a return value.
 */
package com.lanrerix.enigma.whitelabel.core.pagecomponents

import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset

interface IActionHandler {
    fun navigateToDetail(asset: Asset)
    fun navigateToSeriesDetail(asset: Asset)
    fun navigateToPage(page: ApiPageFolded)
    fun playAsset(asset: ApiAssetCard)
    fun handleExternalLink(url: String?, qrImageUrl: String?)
    fun loadAsset(assetId: String, callBack: (ApiAssetCard) -> Unit)
    fun share(assetId: String)
    fun logIn()
}
