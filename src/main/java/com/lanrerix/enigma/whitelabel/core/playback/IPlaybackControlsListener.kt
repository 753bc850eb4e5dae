/*
 * Callbacks for playback control actions; onSeek receives the target position as a fraction.
 */
package com.lanrerix.enigma.whitelabel.core.playback

interface IPlaybackControlsListener {
    fun onPlayPressed()
    fun onPausePressed()
    fun onGoToLivePressed()
    fun onForwardPressed()
    fun onRewindPressed()
    fun onSeek(fraction: Float)
}
