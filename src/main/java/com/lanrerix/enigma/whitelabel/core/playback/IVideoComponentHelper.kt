package com.lanrerix.enigma.whitelabel.core.playback

import android.content.Context

import com.google.android.exoplayer2.ui.PlayerView
import com.lanrerix.enigma.core.player.IEnigmaPlayer
import com.lanrerix.enigma.core.playrequest.IPlayResultHandler

/**
 * Plays assets into player views. The playerView arguments identify which view owns playback: a
 * call for another view is ignored unless force is set. getEnigmaPlayerInstance returns null when
 * no player could be created.
 */
interface IVideoComponentHelper {
    /**
     * Start playing a video in a player view.
     * Requires a [resultHandler] parameter to get the callbacks from the requested video.
     */
    fun playAssetInPlayerView(context: Context, assetId: String, playerView: PlayerView, enableControls : Boolean, resultHandler: IPlayResultHandler, force: Boolean = false)

    /**
     * Stop the player from playing
     * Param playerViewToStop is to check if the playerView is the right one or not, usually the current one.
     * Param force is to enforce the stop
     */
    fun stopPlaying(playerViewToStop: PlayerView?, force: Boolean)
    /**
     * Sets the player volume to 1 / full
     */
    fun unMute()

    /**
     * Sets the player volume to 0 / muted
     */
    fun mute()

    /**
     * Gives the containing PlayerInstance
     */
    fun getEnigmaPlayerInstance(context: Context): IEnigmaPlayer?
}
