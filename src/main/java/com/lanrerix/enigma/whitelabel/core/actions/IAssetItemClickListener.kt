package com.lanrerix.enigma.whitelabel.core.actions

import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard

/**
 * Interface for listening on click of an asset.
 */
public interface IAssetItemClickListener {
    /**
     * Receives the card of the asset that was clicked.
     */
    public fun onAssetClicked(asset: ApiAssetCard)
}
