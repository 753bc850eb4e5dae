/*
 * Acts as the shared hub for the sprite preview observers, each of which holds this object to
 * reach the activity's view model and view binding. The child observers are bound to the
 * activity's lifecycle, so they stop when it is destroyed.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.graphics.Bitmap

import androidx.lifecycle.Observer

/**
 * Holds the activity for the sprite observers, and registers them once sprites are activated.
 */
class SeekbarSpritesObserver(
    val activity: MobilePlaybackActivity,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        // Each true value registers a fresh set of four observers; false or null registers
        // nothing.
        if (value == true) {
            activity.playbackViewModel.seekbarPositionFraction.observe(activity, SeekbarPositionObserver(this))
            activity.playbackViewModel.displaySprites.observe(activity, SpriteVisibilityObserver(this))
            activity.playbackViewModel.spritesAspectRatio.observe(activity, SpriteAspectRatioObserver(this))
            activity.playbackViewModel.spriteBitmapToDisplay.observe(activity, SpriteBitmapObserver(this))
        }
    }

    /**
     * Shows each observed sprite bitmap in the sprite view; a null bitmap clears the image.
     */
    private class SpriteBitmapObserver(private val observer: SeekbarSpritesObserver) : Observer<Bitmap?> {
        override fun onChanged(value: Bitmap?) {
            observer.activity.viewBinding?.exoplayerControls?.sprite?.setImageBitmap(value)
        }
    }
}
