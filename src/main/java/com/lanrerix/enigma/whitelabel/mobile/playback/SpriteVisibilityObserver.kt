/*
 * Shows the sprite view on true and sets it to GONE on false, so a hidden sprite takes no layout
 * space.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.view.View
import androidx.lifecycle.Observer

class SpriteVisibilityObserver(private val observer: SeekbarSpritesObserver) :
    Observer<Boolean> {
    override fun onChanged(shouldDisplay: Boolean) {
        if (shouldDisplay) {
            observer.activity.viewBinding?.exoplayerControls?.sprite?.visibility = View.VISIBLE
        } else {
            observer.activity.viewBinding?.exoplayerControls?.sprite?.visibility = View.GONE
        }
    }
}
