package com.lanrerix.enigma.whitelabel.core.views

import android.widget.ImageView
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper

/**
 * This interface provides access to various video playback controls
 */
interface PlayerViewControls {
    /**
     * Play Video
     *
     * @param assetId The id of the asset to play
     * @param videoComponentHelper An instance of an object that implements [IVideoComponentHelper].
     * @param force Whether to force playback
     */
    fun setAssetAndPlay(assetId: String, videoComponentHelper: IVideoComponentHelper, force: Boolean = false)

    /**
     * Stop playing video
     *
     * @param force Whether to force stopping
     */
    fun requestStopVideo(force: Boolean = false)

    /**
     * Mute video sound
     */
    fun muteSound()

    /**
     * Enable video sound
     */
    fun enableSound()

    /**
     * Sets the cover image
     *
     * @param imageView An instance of an ImageView that contains the image to show
     */
    fun setCoverImage(imageView: ImageView?)
}
