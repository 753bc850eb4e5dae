/*
 * Moves the sprite preview and its time text over the seek bar thumb on each position update. The
 * position comes from the thumb's current drawable bounds, so the fraction value only triggers the
 * update.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import androidx.lifecycle.Observer

class SeekbarPositionObserver(private val observer: SeekbarSpritesObserver) : Observer<Float?> {
    override fun onChanged(value: Float?) {
        // Runs only while sprites are displayed; a null flag counts as hidden.
        if (observer.activity.playbackViewModel.displaySprites.value == true) {
            // Centers the sprite and its time text above the seek bar thumb
            val currentX =
                observer.activity.viewBinding?.exoplayerControls?.seekBar?.thumb?.bounds?.exactCenterX() ?: 0.0f

            val x = currentX + (observer.activity.viewBinding?.exoplayerControls?.seekBar?.thumbOffset?.toFloat()
                ?: 0.0f)

            val shiftX =
                (observer.activity.viewBinding?.exoplayerControls?.sprite?.width?.toFloat()
                    ?: 0.0f) / 2

            // Example: a thumb centre of 100, an offset of 10, a bar x of 20 and a sprite width of
            // 80 put both views at 110 + 20 - 40 = 90.
            observer.activity.viewBinding?.exoplayerControls?.sprite?.x =
                x + (observer.activity.viewBinding?.exoplayerControls?.seekBar?.x
                    ?: 0.0f) - shiftX
            observer.activity.viewBinding?.exoplayerControls?.spriteTimeText?.x =
                x + (observer.activity.viewBinding?.exoplayerControls?.seekBar?.x
                    ?: 0.0f) - shiftX
        }
    }
}
