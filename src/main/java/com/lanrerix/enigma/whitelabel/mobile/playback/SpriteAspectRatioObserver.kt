/*
 * Resizes the sprite view to a fixed height taken from resources and a width derived from the
 * observed aspect ratio.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.mobile.R

class SpriteAspectRatioObserver(private val observer: SeekbarSpritesObserver) :
    Observer<AspectRatio?> {
    override fun onChanged(ratio: AspectRatio?) {
        val height = observer.activity.resources.getDimension(R.dimen.sprites_height)
        // Requires a non-null ratio; a null value throws a NullPointerException here.
        val width = ratio!!.getWidth(height)
        val spriteParams =
            observer.activity.viewBinding?.exoplayerControls?.sprite?.layoutParams as ConstraintLayout.LayoutParams
        // The layout params are changed in place without a layout request, so the new size takes
        // effect on the next layout pass.
        spriteParams.width = width.toInt()
        spriteParams.height = height.toInt()
    }
}
