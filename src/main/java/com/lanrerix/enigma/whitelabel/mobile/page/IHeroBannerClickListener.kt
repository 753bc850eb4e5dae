package com.lanrerix.enigma.whitelabel.mobile.page

import android.view.View

/**
 * Callbacks for the three hero banner buttons. Each receives the clicked view and the id it acts
 * on.
 */
interface IHeroBannerClickListener {
    /**
     * Called when the play now button is clicked.
     */
    fun onPlayNowClicked(view: View, assetId: String, title: String)

    /**
     * Called when the view detail button is clicked.
     */
    fun onViewDetailPageClicked(view: View, contentId: String)

    /**
     * Called when the browse sub page button is clicked.
     */
    fun onBrowseSubPageClicked(view: View, contentId: String)
}
