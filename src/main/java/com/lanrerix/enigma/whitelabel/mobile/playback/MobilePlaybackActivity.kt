/*
 * Runs full-screen playback on a phone: it binds the player controls and view models, overlays an
 * optional channel-picker bottom sheet, fills the audio and subtitle track lists, shows the
 * up-next countdown, and hands the current asset to a cast device when one is connected.
 * setContentView must run first, because every later step reaches views through viewBinding.
 * initializeAndPlay then sets up each feature and starts local playback from the bookmark only
 * when no cast session is connected. Otherwise onResume or the cast listener calls castAsset;
 * success opens ExpandedControlsActivity and finishes this screen, and failure falls back to local
 * playback. Swipes and taps move the UI through three levels: hidden controls, visible controls,
 * and expanded picker.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrerix.enigma.cast.listeners.BaseEnigmaCastManagerListener
import com.lanrerix.enigma.cast.listeners.IEnigmaCastManagerListener
import com.lanrerix.enigma.cast.manager.EnigmaCastManager
import com.lanrerix.enigma.cast.manager.IEnigmaCastManager
import com.lanrerix.enigma.cast.request.EnigmaCastPlayFrom
import com.lanrerix.enigma.cast.request.EnigmaCastPlaybackProperties
import com.lanrerix.enigma.cast.request.EnigmaCastRequest
import com.lanrerix.enigma.cast.request.IEnigmaCastRequest
import com.lanrerix.enigma.cast.resulthandler.BaseEnigmaCastResultHandler
import com.lanrerix.enigma.cast.session.IEnigmaCastSession
import com.lanrerix.enigma.core.util.AndroidThreadUtil
import com.lanrerix.enigma.core.player.EnigmaPlayerState
import com.lanrerix.enigma.core.playrequest.IPlaybackProperties
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack
import com.lanrerix.enigma.whitelabel.core.activities.PlaybackActivity
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Asset
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.epg.IChannelPickerRepository
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.BaseActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.playback.AudioTrackArrayAdapter
import com.lanrerix.enigma.whitelabel.core.playback.SubtitleTrackArrayAdapter
import com.lanrerix.enigma.whitelabel.core.repository.IApiAssetCardRepository
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.ScreenUtils
import com.lanrerix.enigma.whitelabel.core.views.ChannelPickerLayoutManager
import com.lanrerix.enigma.whitelabel.mobile.R
import com.lanrerix.enigma.whitelabel.mobile.cast.ExpandedControlsActivity
import com.lanrerix.enigma.whitelabel.mobile.databinding.ActivityPlaybackBinding
import com.lanrerix.enigma.whitelabel.mobile.playback.channelpicker.ChannelPickerComponentController

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Acts as its own player click listener through onClick. Every IActionHandler method is forwarded
 * to a BaseActionHandler instance.
 */
class MobilePlaybackActivity : PlaybackActivity(),
    PlayerClickListener, IActionHandler {
    /**
     * Used only by loadAsset to fetch an asset card by id; it is field-injected, so it must be set
     * before loadAsset runs.
     */
    @Inject
    lateinit var assetRepository: IApiAssetCardRepository

    /**
     * Stays null unless the channel picker is enabled, because only setupChannelPicker creates it;
     * dispatchTouchEvent skips it through the safe call.
     */
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * Assigned in setContentView. Most accesses use safe calls, but getPlayerView,
     * channelPickerIsExpanded, expand/collapseChannelPicker and the subtitle list use !!, so they
     * throw if reached before the binding exists.
     */
    var viewBinding: ActivityPlaybackBinding? = null
    /**
     * Assigned in initializeAndPlay; onResume and onPause use safe calls, so a null manager before
     * then only skips the cast listener and cast check.
     */
    private var castManager: IEnigmaCastManager? = null
    /**
     * Set true just before castManager.play and reset to false in both result callbacks. onResume
     * reads it so that coming back to the screen while a request is pending does not start a
     * second cast request.
     */
    private var waitingForCastResult = false

    /**
     * Supplies the channel list and the selected channel index that the picker shows and snaps to.
     */
    @Inject
    lateinit var channelPickerRepository: IChannelPickerRepository

    /**
     * Lazy, so appConfigHandler is read on first use rather than at construction; the theme passed
     * in is null when no config is loaded.
     */
    private val componentController by lazy {
        ChannelPickerComponentController(this, appConfigHandler.config?.theme)
    }

    /**
     * Inflates through data binding so that viewBinding is available to every setup step in
     * initializeAndPlay.
     */
    override fun setContentView() {
        viewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_playback
        )
    }

    /**
     * Every touch in the window restarts the auto-hide countdown before the gesture detector sees
     * it. The event is still passed to super, so views below get their clicks even when a swipe is
     * detected.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        playbackViewModel.resetHideControlsCountdown()
        gestureDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The view model and callback bindings come before the setup calls, which read the same view
     * models. Local playback is started last, and only when no cast session is connected, because
     * the connected case is left to onResume's cast path.
     */
    override fun initializeAndPlay() {
        castManager = EnigmaCastManager.getSharedInstance(applicationContext)
        hideController()
        // Hides the status and navigation bars; with the sticky immersive flag, an edge swipe
        // shows them only briefly without leaving full screen.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)

        viewBinding?.playbackViewModel = playbackViewModel
        viewBinding?.virtualControlsViewModel = virtualControlsViewModel
        viewBinding?.callback = createControlsListener()
        // The layout reads this flag to show or hide the picker sheet; setupChannelPicker checks
        // the same condition before wiring it.
        viewBinding?.shouldShowChannelPicker = shouldUseChannelPicker()
        viewBinding?.exoplayerControls?.textProvider = textProvider
        setupPlayerOnTouchListener()
        setupAspectToggleButton()
        setupSeekbarSprites()
        setupChannelPicker()
        setupPushNextContent()
        viewBinding?.lifecycleOwner = this
        viewBinding?.exoplayerControls?.backArrow?.setOnClickListener {
            finish()
        }
        setupAudioAndSubtitles()
        setupMediaRouteButton()
        appConfigHandler.config?.let { setupTheme(it.theme) }
        // Errors from the view model are shown through InitializeErrorObserver for the lifetime of
        // this activity.
        playbackViewModel.errorMessage.observe(
            this,
            InitializeErrorObserver(this)
        )
        // The position arrives as a fraction of the whole bar; the seek bar value is that fraction
        // times the integer max resource, truncated. For example, 0.5 puts the thumb at half the
        // max.
        playbackViewModel.seekbarPositionFraction.observe(this, object : Observer<Float> {
            override fun onChanged(position: Float?) {
                // Up-next progress is not fed while the user scrubs, so the countdown follows
                // playback rather than the drag. A null scrub flag counts as not scrubbing here.
                if (playbackViewModel.scrubModeActive.value != true) {
                    nextContentViewModel.progressUpdated(position!!)
                }
                // Unlike the check above, this one needs the scrub flag to be exactly false, so a
                // null flag leaves the bar where it is. It also stays put while sprites are shown,
                // so the sprite preview keeps control of the thumb.
                if ((playbackViewModel.displaySprites.value != true) && playbackViewModel.scrubModeActive.value == false) {
                    viewBinding?.exoplayerControls?.seekBar?.progress =
                        (position!! * resources.getInteger(R.integer.player_seekbar_max_value)).toInt()
                }
            }
        })
        // The next-content logic can end playback; only a true value closes the screen.
        nextContentViewModel.requestClosePlayer.observe(
            this
        ) { shouldClose -> if (shouldClose) finish() }
        // With a connected session, local playback is not started here; onResume sees the
        // connection and calls castAsset instead.
        if (!(EnigmaCastManager.getSharedInstance(applicationContext).isConnected)) {
            playAsset(IPlaybackProperties.PlayFrom.BOOKMARK)
        }
    }

    /**
     * Receiver of every IActionHandler call made on this activity, forwarded by the methods at the
     * end of the class.
     */
    private val actionHandlerDelegate = BaseActionHandler()

    /**
     * Checks the real visibility of the controls view. Closing the controls also collapses the
     * picker, so the sheet is never left expanded without controls.
     */
    override fun onClick() {
        if (viewBinding?.exoplayerControls?.playbackControlsUi?.visibility == View.VISIBLE) {
            closePlayerControls()
            collapseChannelPicker()
        } else {
            openPlayerControls()
        }
    }

    /**
     * True only in the fully expanded state; dragging or settling states count as not expanded.
     */
    private fun channelPickerIsExpanded() =
        BottomSheetBehavior.from(viewBinding?.channelPickerRecycler!!).state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Reads the view's visibility directly, not the view model's displayControls value.
     */
    private fun controlsAreVisible() =
        viewBinding?.exoplayerControls?.playbackControlsUi?.visibility == View.VISIBLE

    private fun openPlayerControls() {
        playbackViewModel.openPlaybackControls()
    }

    private fun closePlayerControls() {
        playbackViewModel.closePlaybackControls()
    }

    /**
     * Expands the sheet, enables scrolling in the picker, fades the controls out, then snaps the
     * list to the repository's selected channel. The channel data is refreshed last, so a
     * selection that changed while collapsed is picked up.
     */
    private fun expandChannelPicker() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(viewBinding?.channelPickerRecycler!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val layoutManager = viewBinding?.channelPickerRecycler?.layoutManager
        if (layoutManager is ChannelPickerLayoutManager) {
            layoutManager.allowScrolling = true
        }
        fadeOutPlayerControllers()
        viewBinding?.channelPickerRecycler?.snapToChannelIndex(channelPickerRepository.getSelectedChannelIndex(), false)
        getChannelPickerData()
    }

    /**
     * Mirrors expandChannelPicker: the sheet collapses, scrolling in the picker is turned off, and
     * the controls fade back in.
     */
    private fun collapseChannelPicker() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(viewBinding?.channelPickerRecycler!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val layoutManager = viewBinding?.channelPickerRecycler?.layoutManager
        if (layoutManager is ChannelPickerLayoutManager) {
            layoutManager.allowScrolling = false
        }
        fadeInPlayerControllers()
    }

    /**
     * Fades loadedUi from alpha 0 to 1 over 200 ms; fillAfter keeps the final alpha after the
     * animation ends.
     */
    private fun fadeInPlayerControllers() {
        val fadeIn: Animation = AlphaAnimation(0.toFloat(), 1.toFloat())
        fadeIn.duration = 200
        fadeIn.fillAfter = true
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            // Restores the views that onSlide set to GONE at full expansion. Play and pause come
            // back only if the view model asks for them, so the pair keeps its play/pause state.
            override fun onAnimationStart(animation: Animation?) {
                viewBinding?.exoplayerControls?.bottomControlsContainer?.visibility = View.VISIBLE
                if (virtualControlsViewModel.displayPlay.value == true) {
                    viewBinding?.exoplayerControls?.playButton?.visibility = View.VISIBLE
                }
                if (virtualControlsViewModel.displayPause.value == true) {
                    viewBinding?.exoplayerControls?.pauseButton?.visibility = View.VISIBLE
                }
                viewBinding?.exoplayerControls?.rewindButton?.visibility = View.VISIBLE
                viewBinding?.exoplayerControls?.forwardButton?.visibility = View.VISIBLE
                viewBinding?.exoplayerControls?.backArrow?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
        })
        viewBinding?.exoplayerControls?.loadedUi?.startAnimation(fadeIn)
    }

    /**
     * Only alpha changes here; the controls stay VISIBLE until onSlide reaches full expansion and
     * sets them to GONE.
     */
    private fun fadeOutPlayerControllers() {
        val fadeOut: Animation = AlphaAnimation(1.toFloat(), 0.toFloat())
        fadeOut.duration = 200
        fadeOut.fillAfter = true
        viewBinding?.exoplayerControls?.loadedUi?.startAnimation(fadeOut)
    }

    /**
     * Taps on the loaded player area are handed to PlayerTouchListener with this activity, which
     * also implements PlayerClickListener.
     */
    private fun setupPlayerOnTouchListener() {
        viewBinding?.exoplayerControls?.loadedUi?.setOnTouchListener(PlayerTouchListener(this))
    }

    /**
     * Swipe up steps one level at a time: hidden controls become visible, then visible controls
     * open the picker. Swipe down closes the controls when the picker is not expanded, and
     * otherwise only collapses the picker back to the controls level.
     */
    private fun setupGestureDetector() {
        gestureDetector = GestureDetectorCompat(this, object : PlayerGestureDetector(this) {
            override fun onSwipeUp() {
                if (!controlsAreVisible()) {
                    openPlayerControls()
                } else if (!channelPickerIsExpanded()) {
                    expandChannelPicker()
                }
            }

            override fun onSwipeDown() {
                if (!channelPickerIsExpanded()) {
                    closePlayerControls()
                } else {
                    collapseChannelPicker()
                }
            }
        })
    }

    /**
     * Does nothing unless the channel picker is in use, which also leaves gestureDetector null.
     * The bottom controls are placed distanceBetween above the picker's top y, and onSlide redoes
     * this as the sheet moves so both stay apart by the same gap.
     */
    private fun setupChannelPicker() {
        if (shouldUseChannelPicker()) {
            viewBinding?.channelPickerRecycler?.layoutManager = ChannelPickerLayoutManager(this)
            viewBinding?.channelPickerRecycler?.adapter = componentController.adapter
            viewBinding?.channelPickerRecycler?.setItemSpacingDp(0)

            setupGestureDetector()

            val distanceBetween =
                resources.getDimension(R.dimen.channelpicker_playback_controls_gap)

            // A clickable view takes the taps that land on it, so they do not reach views beneath.
            viewBinding?.noClickArea?.isClickable = true
            viewBinding?.exoplayerControls?.bottomControlsContainer?.y =
                (viewBinding?.channelPickerRecycler?.y ?: 0f) - distanceBetween

            // Whenever the controls are hidden, the picker collapses too, so an expanded sheet
            // never outlives the controls.
            playbackViewModel.displayControls.observe(
                this
            ) { shouldDisplay ->
                if (!shouldDisplay) {
                    collapseChannelPicker()
                }
            }

            BottomSheetBehavior.from(viewBinding?.channelPickerRecycler!!).setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                // A slideOffset of exactly 1.0 means the sheet is fully expanded; only then are
                // the controls set to GONE and scrolling enabled. fadeInPlayerControllers brings
                // them back.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    viewBinding?.exoplayerControls?.bottomControlsContainer?.y =
                        (viewBinding?.channelPickerRecycler?.y ?: 0f) - distanceBetween
                    if (slideOffset == 1.0f) {
                        viewBinding?.exoplayerControls?.bottomControlsContainer?.visibility = View.GONE
                        viewBinding?.exoplayerControls?.playButton?.visibility = View.GONE
                        viewBinding?.exoplayerControls?.pauseButton?.visibility = View.GONE
                        viewBinding?.exoplayerControls?.rewindButton?.visibility = View.GONE
                        viewBinding?.exoplayerControls?.forwardButton?.visibility = View.GONE
                        viewBinding?.exoplayerControls?.backArrow?.visibility = View.GONE
                        val layoutManager = viewBinding?.channelPickerRecycler?.layoutManager
                        if (layoutManager is ChannelPickerLayoutManager) {
                            layoutManager.allowScrolling = true
                        }
                    }
                }
            })
            getChannelPickerData()
        }
    }

    /**
     * Marks the current asset's channel as selected, then posts setData to the UI thread. The
     * error callback does nothing, so the picker keeps whatever data it already had.
     */
    private fun getChannelPickerData() {
        channelPickerRepository.getChannelPickerData({ channels ->
            channelPickerRepository.selectChannelWithAssetId(this.asset.assetId)
            AndroidThreadUtil.runOnUiThread { componentController.setData(channels) } },
            { })
    }

    /**
     * Wires the up-next card, its countdown text and the automatic switch to the next asset, each
     * observed for this activity's lifecycle.
     */
    private fun setupPushNextContent() {
        nextContentViewModel?.shouldShowUpNextUI?.observe(
            this,
            UpNextCardObserver(this)
        )
        nextContentViewModel?.upNextUISecondsText?.observe(this, object : Observer<String> {
            // The text is the translated NEXT_EPISODE label, a space, then the seconds string as
            // given.
            override fun onChanged(secondsLeft: String?) {
                findViewById<TextView>(R.id.up_next_countdown_text).text =
                    textProvider.getText(TextKeys.NEXT_EPISODE).toString() + " " + secondsLeft
            }
        })
        nextContentViewModel?.requestPlayAsset?.observe(this, object : Observer<ApiAssetCard> {
            // The next asset replaces the current one and starts from the beginning, unlike the
            // bookmark start used elsewhere on this screen.
            override fun onChanged(nextAsset: ApiAssetCard?) {
                asset = nextAsset
                playAsset(IPlaybackProperties.PlayFrom.BEGINNING)
            }
        })
    }

    /**
     * The 16:9 fraction is about 1.778, so the toggle is shown only when the screen's first
     * dimension over its second is at least about 1.828. For example, 2340×1080 gives 2.167 and
     * shows the toggle, while 1920×1080 gives 1.778 and hides it.
     */
    private fun setupAspectToggleButton() {
        val fraction = AspectRatio("16:9").getFraction()
        // The toggle is offered only on a screen wider than 16:9, where fit and fixed width differ.
        val screenFraction = ScreenUtils.getScreenDimensionsInPixels(this).let { it.first.toFloat() / it.second }
        if (0.05f + fraction <= screenFraction) {
            viewBinding?.exoplayerControls?.aspectToggle?.setOnClickListener {
                // Each tap switches between fit and fixed width, and the icon is swapped in step
                // with the mode.
                if (playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    viewBinding?.exoplayerControls?.aspectToggle?.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_aspect_narrow
                        )
                    )
                } else {
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    viewBinding?.exoplayerControls?.aspectToggle?.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_aspect_wide
                        )
                    )
                }
            }
        } else {
            viewBinding?.exoplayerControls?.aspectToggle?.visibility = View.GONE
        }
    }

    /**
     * Sprite activation is handled by SeekbarSpritesObserver, which gets this activity.
     */
    private fun setupSeekbarSprites() {
        playbackViewModel?.spritesActivated?.observe(
            this,
            SeekbarSpritesObserver(this)
        )
    }

    /**
     * Applies the configured theme to the buffering spinner and the seek bar; it is only called
     * when a config exists.
     */
    private fun setupTheme(theme: Theme) {
        setBufferSpinnerTheme(findViewById(R.id.loading_spinner), theme)
        setSeekBarTheme(findViewById(R.id.seek_bar), theme)
    }

    /**
     * The subtitle list is required, because of the !!. The audio list is optional, and its wiring
     * is skipped through safe calls when it is absent.
     */
    private fun setupAudioAndSubtitles() {
        val subtitleTracksListView = viewBinding?.exoplayerControls?.subtitleTracksListView
        val subtitleTracksAdapter = SubtitleTrackArrayAdapter(this)
        subtitleTracksListView!!.adapter = subtitleTracksAdapter
        subtitleTracksListView.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val subtitleTrack =
                        subtitleTracksAdapter.getItem(position)
                    // The adapter item is passed on as it is. The audio handler below skips a null
                    // item, but this one does not.
                    enigmaPlayer.controls.setSubtitleTrack(subtitleTrack)
                }
            }
        playbackViewModel.availableSubtitleTracks.observe(
            this,
            object : Observer<List<ISubtitleTrack?>?> {
                override fun onChanged(subtitleTracks: List<ISubtitleTrack?>?) {
                    subtitleTracksAdapter.clear()
                    subtitleTracksAdapter.addAll(subtitleTracks)
                    // With no track selected yet, the first row is checked so the list always
                    // shows a choice once it has entries.
                    if (playbackViewModel.selectedSubtitleTrack.value == null
                        && subtitleTracksListView.count > 0
                    ) {
                        subtitleTracksListView.setItemChecked(0, true)
                    }
                }
            })
        // Keeps the checked row in step with the player's selected subtitle track.
        playbackViewModel.selectedSubtitleTrack.observe(
            this,
            SubtitleTrackObserver(
                subtitleTracksAdapter,
                subtitleTracksListView
            )
        )
        val audioTracksListView = viewBinding?.exoplayerControls?.audioTracksListView
        val audioTracksAdapter = AudioTrackArrayAdapter(this)
        audioTracksListView?.adapter = audioTracksAdapter
        audioTracksListView?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val audioTrack =
                        audioTracksAdapter.getItem(position)
                    // A null item is skipped, so the audio track is not changed.
                    if (audioTrack != null) {
                        enigmaPlayer.controls.setAudioTrack(audioTrack)
                    }
                }
            }
        // The available and selected audio tracks go to their own observers, which update the
        // adapter and the checked row.
        playbackViewModel.availableAudioTracks.observe(
            this,
            AudioTracksObserver(audioTracksAdapter)
        )
        playbackViewModel.selectedAudioTrack.observe(
            this,
            SelectedAudioTrackObserver(audioTracksAdapter, audioTracksListView)
        )
    }

    /**
     * The listener is registered before super.onResume and removed in onPause, so cast session
     * changes are handled only while this screen is in the foreground. An already connected
     * session is cast here unless a request is still pending.
     */
    override fun onResume() {
        castManager?.addListener(castManagerListener, handler)
        super.onResume()
        if (castManager?.isConnected == true && !waitingForCastResult) {
            castAsset()
        }
    }

    /**
     * The route button is created in code and placed in the controls' holder; CastButtonFactory
     * links it to the cast framework's route chooser.
     */
    private fun setupMediaRouteButton() {
        val mediaRouteButton = MediaRouteButton(this)
        mediaRouteButton.isClickable = true
        viewBinding?.exoplayerControls?.castButtonHolder?.addView(mediaRouteButton)
        CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton)
    }

    private val castManagerListener: IEnigmaCastManagerListener =
        object : BaseEnigmaCastManagerListener() {
            // Only a newly connected session starts casting; disconnects and a null new session
            // are ignored.
            override fun onCastSessionChanged(
                oldSession: IEnigmaCastSession?,
                newSession: IEnigmaCastSession?
            ) {
                if (newSession?.isConnected == true) {
                    castAsset()
                }
            }
        }

    /**
     * Throws if called before setContentView, because of the !! on the binding.
     */
    override fun getPlayerView(): PlayerView {
        return viewBinding!!.playerView
    }

    /**
     * Casts the current asset from the bookmark. When the local player is not idle and both values
     * are known, the start offset is the current position minus the timeline's start bound; for
     * example, 125 s against a bound of 100 s gives an offset of 25 s.
     */
    private fun castAsset() {
        val builder = EnigmaCastPlaybackProperties.Builder()
        builder.setPlayFrom(EnigmaCastPlayFrom.BOOKMARK)
        // The local copy gives the null check and state check below one fixed value to work on.
        val enigmaPlayer = enigmaPlayer
        if (enigmaPlayer != null && enigmaPlayer.state != EnigmaPlayerState.IDLE) {
            val currentPosition = enigmaPlayer.timeline.getCurrentPosition()
            val startPosition = enigmaPlayer.timeline.currentStartBound
            if (currentPosition != null && startPosition != null) {
                builder.setStartOffset(currentPosition.subtract(startPosition))
            }
        }
        val castRequest: IEnigmaCastRequest = EnigmaCastRequest.Builder(
            asset.assetId, sessionHolder.session
        ).setPlaybackProperties(builder.build())
            .build()
        // Set before play so onResume does not send a duplicate request while this one is pending.
        waitingForCastResult = true
        castManager?.play(castRequest, object : BaseEnigmaCastResultHandler() {
            override fun onSuccess() {
                waitingForCastResult = false
                switchToExpandedControls()
            }

            override fun onException(e: Exception) {
                waitingForCastResult = false
                Timber.d(e, "Cast failed")
                // A failed cast falls back to local playback through PlaybackActivity's playAsset
                // from the bookmark.
                super@MobilePlaybackActivity.playAsset(IPlaybackProperties.PlayFrom.BOOKMARK)
            }
        }, handler)
    }

    /**
     * Finishing this screen means the back button does not return to an idle local player once
     * casting has taken over.
     */
    private fun switchToExpandedControls() {
        startActivity(ExpandedControlsActivity.createIntent(this))
        finish()
    }

    /**
     * Removes the listener added in onResume.
     */
    override fun onPause() {
        castManager?.removeListener(castManagerListener)
        super.onPause()
    }

    companion object {
        /**
         * Builds the intent that opens this activity for one asset; the base class fills in the
         * asset extras.
         */
        fun createSingleAssetIntent(fromContext: Context?, asset: ApiAssetCard): Intent {
            val intent = Intent(fromContext, MobilePlaybackActivity::class.java)
            PlaybackActivity.populateSingleAssetIntent(
                intent,
                asset
            )
            return intent
        }
    }

    /**
     * The asset is replaced first, so the picker selection and the playback that follow both use
     * it. The picker refresh is asynchronous, and playback from the bookmark starts without
     * waiting for it.
     */
    override fun playAsset(asset: ApiAssetCard) {
        this.asset = asset
        channelPickerRepository.getChannelPickerData({ channels ->
            channelPickerRepository.selectChannelWithAssetId(asset.assetId)
            AndroidThreadUtil.runOnUiThread { componentController.setData(channels) }
        }, { })
        super.playAsset(IPlaybackProperties.PlayFrom.BOOKMARK)
    }

    /**
     * Nothing happens if the id matches the current asset or the loading flag is not exactly
     * false, so a request already in progress blocks a new one. callBack runs only on success; a
     * failure is reported through onLoadError and logged.
     */
    override fun loadAsset(assetId: String, callBack: (ApiAssetCard) -> Unit) {
        if (asset.assetId != assetId) {
            if (playbackViewModel.isLoading.value == false){
                playbackViewModel.onLoadingStart()
                // The fetch runs on a Dispatchers.Default thread; callBack is posted to the main thread.
                GlobalScope.launch {
                    when(val response = assetRepository.fetchApiAssetCard(assetId)) {
                        is Response.Success -> AndroidThreadUtil.runOnUiThread { callBack.invoke(response.data) }
                        is Response.Failure -> {
                            playbackViewModel.onLoadError("Error loading asset $assetId")
                            Timber.d("Error loading asset" + "Error loading asset $assetId")
                        }
                    }
                }
            }
        }
    }

    /**
     * Each IActionHandler method from here to the end of the class forwards unchanged to
     * actionHandlerDelegate.
     */
    override fun handleExternalLink(url: String?, qrImageUrl: String?) =
        actionHandlerDelegate.handleExternalLink(url, qrImageUrl)

    override fun logIn() =
        actionHandlerDelegate.logIn()

    override fun navigateToDetail(asset: Asset) =
        actionHandlerDelegate.navigateToDetail(asset)

    override fun navigateToPage(page: ApiPageFolded) =
        actionHandlerDelegate.navigateToPage(page)

    override fun navigateToSeriesDetail(asset: Asset) =
        actionHandlerDelegate.navigateToSeriesDetail(asset)

    override fun share(assetId: String) =
        actionHandlerDelegate.share(assetId)
}
