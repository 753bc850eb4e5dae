/*
 * Shows a video in a PlayerView behind a cover image: setAssetAndPlay queues a delayed play
 * request through an IVideoComponentHelper, and once playback starts the cover and then a
 * fade_cover view fade out. The volatile playPending flag is shared by the queued runnable, the
 * play result callbacks and requestStopVideo, so a stop that comes before or during startup
 * cancels the reveal. requestStopVideo also puts both covers back to full opacity.
 */
package com.lanrerix.enigma.whitelabel.core.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.lanrerix.enigma.core.error.EnigmaError
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession
import com.lanrerix.enigma.core.playrequest.BasePlayResultHandler
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import timber.log.Timber

class VideoPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerViewControls {

    /**
     * True from queueing until the play request starts or fails; requestStopVideo clears it to
     * abort a play in progress.
     */
    @Volatile
    private var playPending: Boolean = false
    /**
     * Delay in milliseconds before the play request; repeat calls within it replace the queued
     * request, so only the last asset is requested.
     */
    private var DELAY_BEFORE_STARTING_VIDEO_MILLIS: Long = 100
    private var playVideoRunnable: Runnable? = null
    private var videoComponentHandler: Handler? = null
    private var videoComponentHelper: IVideoComponentHelper? = null
    private var coverImageView: ImageView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.video_player_view, this)
        findViewById<PlayerView>(R.id.player_view)?.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    override fun setAssetAndPlay(assetId: String, videoComponentHelper: IVideoComponentHelper, force: Boolean) {
        // An empty id is ignored, and any play already queued stays in place.
        if (assetId.isEmpty()) {
            return
        }
        this.videoComponentHelper = videoComponentHelper
        playVideoRunnable?.let {
            videoComponentHandler?.removeCallbacks(it)
        }
        // The no-argument Handler is bound to the calling thread's Looper, so the runnable runs on
        // that thread.
        videoComponentHandler = Handler()
        // A runnable is built on each call and captures this call's assetId and helper; any
        // earlier one still queued is removed first.
        playVideoRunnable = object : Runnable {
            override fun run() {
                // Skips the request if requestStopVideo ran during the delay.
                if (playPending) {
                    findViewById<PlayerView>(R.id.player_view)?.apply {
                        videoComponentHelper.playAssetInPlayerView(context, assetId, this, false, object : BasePlayResultHandler() {
                            override fun onError(error: EnigmaError) {
                                Timber.e("Error playing trailer: " + error.cause)
                                playPending = false
                            }

                            override fun onStarted(playbackSession: IPlaybackSession) {
                                super.onStarted(playbackSession)
                                // A stop can arrive after the request is sent but before playback
                                // starts; the playback that just started is then stopped instead
                                // of shown.
                                if (!playPending) videoComponentHelper.stopPlaying(this@apply, true)
                                // requestStopVideo nulls playVideoRunnable, so a stop also blocks
                                // the reveal here.
                                if (playVideoRunnable != null && playPending) {
                                    makePlayerVisible()
                                }
                                playPending = false
                            }
                        }, force)
                    }
                }
            }
        }
        playPending = true
        videoComponentHandler?.postDelayed(playVideoRunnable, DELAY_BEFORE_STARTING_VIDEO_MILLIS)
    }

    override fun enableSound() {
        videoComponentHelper?.unMute()
    }

    override fun muteSound() {
        videoComponentHelper?.mute()
    }

    override fun setCoverImage(imageView: ImageView?) {
        coverImageView = imageView
    }

    /**
     * Two-step fade: the cover goes from opaque to transparent over 500 ms, then fade_cover does
     * the same; fillAfter keeps both transparent afterwards. With no cover image set, neither view
     * fades.
     */
    private fun makePlayerVisible() {
        coverImageView?.run {
            val alphaAnimationForCover = AlphaAnimation(1f, 0f).apply {
                duration = 500
                fillAfter = true
            }
            val alphaAnimationForFadeCover = AlphaAnimation(1f, 0f).apply {
                duration = 500
                fillAfter = true
            }
            alphaAnimationForCover.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    this@VideoPlayerView.findViewById<View>(R.id.fade_cover)?.startAnimation(alphaAnimationForFadeCover)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            coverImageView?.startAnimation(alphaAnimationForCover)
        }
    }

    /**
     * Cancels any running fade and sets both alphas back to 1, so the video is hidden again.
     */
    private fun makePlayerInvisible() {
        coverImageView?.run {
            animation?.cancel()
            animation = null
            alpha = 1.0f
        }

        findViewById<View>(R.id.fade_cover)?.apply {
            animation?.cancel()
            animation = null
            alpha = 1.0f
        }
    }

    /**
     * The flag is cleared first so a late onStarted neither reveals nor keeps playing; the queued
     * runnable is removed and the handler dropped, so the next setAssetAndPlay builds fresh ones.
     */
    override fun requestStopVideo(force: Boolean) {
        playPending = false
        makePlayerInvisible()
        videoComponentHelper?.stopPlaying(findViewById(R.id.player_view), force)
        playVideoRunnable?.let {
            videoComponentHandler?.removeCallbacks(it)
        }
        videoComponentHandler = null
        playVideoRunnable = null
    }
}
