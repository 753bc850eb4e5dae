package com.lanrerix.enigma.whitelabel.mobile.playback

/**
 * Listener interface for clicks on the player measured by [PlayerTouchListener].
 */
interface PlayerClickListener {
    /**
     * Called on release when the finger moved less than the click threshold.
     */
    fun onClick()
}
