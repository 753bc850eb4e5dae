package com.lanrerix.enigma.whitelabel.core.playback

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

import com.google.android.exoplayer2.ui.PlayerView
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.playable.AssetPlayable
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession
import com.lanrerix.enigma.core.player.EnigmaPlayer
import com.lanrerix.enigma.core.player.IEnigmaPlayer
import com.lanrerix.enigma.core.player.IPlayerImplementation
import com.lanrerix.enigma.core.player.timeline.BaseTimelineListener
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition
import com.lanrerix.enigma.core.playrequest.BasePlayResultHandler
import com.lanrerix.enigma.core.playrequest.IPlayResultHandler
import com.lanrerix.enigma.core.playrequest.IPlaybackProperties
import com.lanrerix.enigma.core.playrequest.PlayRequest
import com.lanrerix.enigma.core.playrequest.PlaybackProperties
import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.time.Duration
import com.lanrerix.enigma.exoplayerintegration.ExoPlayerTech
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder

/**
 * Keeps a single EnigmaPlayer and ExoPlayerTech and moves their output between player views. The
 * player is created lazily, and only once the session holder has a session.
 */
class VideoComponentHelper(
    private var sessionHolder: ISessionHolder,
    private val userPreferences: SharedPreferences
) : IVideoComponentHelper {

    // Time before the end of the trailer stream at which it is restarted (see the timeline listener)
    private val MILLIS_BEFORE_TRAILER_STREAM_END_TO_RESTART: Int = 1000

    // The player has a single instance so we can keep it here
    private var enigmaPlayer: IEnigmaPlayer? = null

    // Store the instance to be able to hide the player's controls
    private var playerImpl: ExoPlayerTech? = null

    // Keep a reference to the current playerview to know if we really want to play or not
    private var currentPlayerView: PlayerView? = null

    // So we don't start playing multiple video at the same time when the player is being created or loading
    private var loadingInProgress: Boolean = false

    /**
     * True means start muted. Reloaded from preferences on every accepted play call; mute and
     * unMute overwrite it only in memory.
     */
    private var startAsMuted : Boolean? = null

    /**
     * PUBLIC METHODS
     */

    /**
     * Start playing a video in a player view.
     * Requires a [resultHandler] parameter to get the callbacks from the requested video.
     */
    override fun playAssetInPlayerView(
        context: Context,
        assetId: String,
        playerView: PlayerView,
        enableControls : Boolean,
        resultHandler: IPlayResultHandler,
        force: Boolean
    ) {
        // Only start playing in a view other than the current one, unless forced
        if (currentPlayerView != playerView || force) {

            //Retrieve the state of the volume for this video
            startAsMuted =
                userPreferences.getBoolean(
                    "trailer_volume_enabled",
                    context.resources.getBoolean(R.bool.video_banner_default_muted)
                )

            // We only have ONE player instance for this video,
            // so we can check if it doesn't already exist
            if (enigmaPlayer == null) {
                // Without a session no player is made, enigmaPlayer stays null and the play call
                // below does nothing.
                sessionHolder.session?.let { session ->
                    playerImpl = ExoPlayerTech(context, "com.lanrerix.enigma.whitelabel")
                    playerImpl?.let {
                        it.hideController()
                        // Handler() binds to the calling thread's Looper, so this must run on a
                        // thread that has one, normally the main thread.
                        enigmaPlayer = createEnigmaPlayer(session, it, Handler())
                    }
                }
            }

            // Replace the view
            currentPlayerView = playerView
            // The single player's output follows the most recently requested view.
            playerView.hideController()
            playerImpl?.attachView(playerView)

            // Create the request
            val request = PlayRequest(
                AssetPlayable(assetId),
                PlaybackProperties().apply {
                    // Always from the start, so every play call restarts the asset.
                    playFrom = IPlaybackProperties.PlayFrom.BEGINNING
                },
                object : BasePlayResultHandler() {
                    override fun onStarted(playbackSession: IPlaybackSession?) {
                        super.onStarted(playbackSession)
                        // Set Mute/un Mute
                        if (startAsMuted == true){
                            mute()
                        }else{
                            unMute()
                        }

                        resultHandler.onStarted(playbackSession)
                        // Cleared on success and on error alike, so the next request can start.
                        loadingInProgress = false
                    }

                    override fun onError(error: EnigmaError?) {
                        super.onError(error)
                        resultHandler.onError(error)
                        loadingInProgress = false
                    }
                }
            )
            // A request made while another is loading is dropped, even though currentPlayerView
            // has already moved to the new view.
            if (!loadingInProgress) {
                loadingInProgress = true
                enigmaPlayer?.play(request)
            }
        }
    }

    override fun stopPlaying(playerViewToStop: PlayerView?, force: Boolean) {
        // Release the view
        if (currentPlayerView == playerViewToStop || force) {
            // Cleared here so the next play call goes through even if the stopped request never
            // reported back.
            loadingInProgress = false
            enigmaPlayer?.controls?.stop()
            // With no current view, any later playerView counts as different, so the next play
            // call proceeds.
            currentPlayerView = null
        }
    }

    override fun unMute() {
        enigmaPlayer?.controls?.setVolume(1F)
        // Also updates startAsMuted, so a start still pending keeps this choice.
        startAsMuted = false
    }

    override fun mute() {
        enigmaPlayer?.controls?.setVolume(0F)
        startAsMuted = true
    }

    override fun getEnigmaPlayerInstance(context: Context): IEnigmaPlayer? {
        // Same lazy creation as in playAssetInPlayerView; both paths share the one instance.
        if (enigmaPlayer == null) {
            sessionHolder.session?.let { session ->
                playerImpl = ExoPlayerTech(context, "com.lanrerix.enigma.whitelabel")
                playerImpl?.let {
                    it.hideController()
                    enigmaPlayer = createEnigmaPlayer(session, it, Handler())
                }
            }
        }
        return enigmaPlayer
    }

    /**
     * PRIVATE METHODS
     */

    private fun createEnigmaPlayer(
        session: ISession,
        playerImplementation: IPlayerImplementation?,
        callbackHandler: Handler
    ): IEnigmaPlayer {
        // Restart the trailer from the beginning shortly before the end of the stream is reached
        val onTrailerStreamEndedUpdateRestartTime = object : BaseTimelineListener() {
            override fun onCurrentPositionChanged(timelinePosition: ITimelinePosition?) {
                // Runs on each position update and loops the trailer instead of letting it end.
                // With end bound 30000 ms and position 29200 ms, delta is 800, below 1000, so it
                // seeks to 0.
                val endPosition = enigmaPlayer?.timeline?.currentEndBound
                val currentPosition = enigmaPlayer?.timeline?.currentPosition
                val delta = endPosition?.subtract(currentPosition)?.inUnits(Duration.Unit.MILLISECONDS)

                // delta is null when the player, timeline or either position is missing; then
                // nothing happens.
                if (delta != null && delta < MILLIS_BEFORE_TRAILER_STREAM_END_TO_RESTART) {
                    enigmaPlayer?.controls?.seekTo(0)
                }
            }
        }

        return EnigmaPlayer(
            session, playerImplementation
        )
            .setCallbackHandler(callbackHandler)
            .apply {
                // If timeline is null, no listener is added and the trailer does not loop.
                timeline?.addListener(onTrailerStreamEndedUpdateRestartTime)
            }
    }
}
