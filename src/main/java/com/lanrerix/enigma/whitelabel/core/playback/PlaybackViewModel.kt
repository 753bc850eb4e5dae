/*
 * Holds the UI state of a playback screen as LiveData, fed by an Enigma player that is attached
 * through connectToEnigmaPlayer. Player and playback-session callbacks push track lists, selected
 * tracks and sprite metadata, while timeline callbacks call syncTime to turn the position and
 * bounds into time labels, a remaining-time value and a seekbar fraction. Scrub mode, started and
 * ended by the view, pauses the player, keeps timeline updates from moving the seekbar and, when
 * sprites are active, shows thumbnails for the dragged position. A Handler hides the controls
 * after an idle delay, and onCleared detaches the player listeners.
 */
package com.lanrerix.enigma.whitelabel.core.playback

import android.graphics.Bitmap
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrerix.enigma.core.audio.IAudioTrack
import com.lanrerix.enigma.core.player.IEnigmaPlayer
import com.lanrerix.enigma.core.player.listener.BaseEnigmaPlayerListener
import com.lanrerix.enigma.core.player.listener.IEnigmaPlayerListener
import com.lanrerix.enigma.core.player.timeline.BaseTimelineListener
import com.lanrerix.enigma.core.player.timeline.ITimeline
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition
import com.lanrerix.enigma.core.playbacksession.BasePlaybackSessionListener
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack
import com.lanrerix.enigma.core.time.Duration
import com.lanrerix.enigma.core.video.BitmapImageRepository
import com.lanrerix.enigma.core.video.ISpriteRepository
import com.lanrerix.enigma.core.video.SpriteData
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import javax.inject.Inject

/**
 * Every state change goes through postValue, so observers receive it on the main thread after the
 * call returns rather than during it.
 */
class PlaybackViewModel @Inject constructor() : ViewModel() {

    companion object{
        /**
         * Controls hide five seconds after the last resetHideControlsCountdown call.
         */
        private const val CONTROLS_VISIBLE_WHEN_IDLE_DURATION_MILLIS = 5000L
    }

    /**
     * Set by connectToEnigmaPlayer; until then the safe calls skip the seek and play requests made
     * when scrubbing ends.
     */
    private var callback: IPlaybackControlsListener? = null
    private var asset: ApiAssetCard? = null
    private var enigmaPlayer: IEnigmaPlayer? = null
    private var enigmaPlayerListener: IEnigmaPlayerListener? = null
    private var timelineListener: BaseTimelineListener? = null
    /**
     * Replaced on each playback session change; null when the new session offers no sprite
     * repository, so sprite lookups are skipped.
     */
    private var spriteRepository: ISpriteRepository? = null

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the hide runnable
     * runs on that thread.
     */
    private val hideControlsHandler = Handler()

    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending hide.
     */
    private val hideControlsRunnable = Runnable {
        closePlaybackControls()
    }

    private val isLoadingMutableLiveData = MutableLiveData<Boolean>()
    private val hasErrorMutableLiveData = MutableLiveData<Boolean>()
    private val displaySubtitlesAndAudioTracksMutableLiveData =  MutableLiveData<Boolean>()
    private val displayControlsMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false so sprites stay hidden until scrubbing begins with sprites activated.
     */
    private val displaySpritesMutableLiveData = MutableLiveData(false)
    private val spriteBitmapToDisplayMutableLiveData = MutableLiveData<Bitmap?>()
    private val spritesActivatedMutableLiveData = MutableLiveData<Boolean>()
    private val spritesAspectRatioMutableLiveData = MutableLiveData<AspectRatio?>()
    private val seekbarPositionFractionMutableLiveData = MutableLiveData<Float>()
    private val timeSinceStartIndicatorMutableLiveData = MutableLiveData<String>()
    private val totalTimeIndicatorMutableLiveData = MutableLiveData<String>()
    private val spriteTimeIndicatorMutableLiveData = MutableLiveData<String>()
    private val timeLeftOfStreamMutableLiveData = MutableLiveData<Long>()
    /**
     * Starts false, which lets syncTime's equality check pass before any scrub has happened.
     */
    private val scrubModeActiveMutableLiveData = MutableLiveData(false)
    private val availableSubtitleTracksMutableLiveData = MutableLiveData<List<ISubtitleTrack?>>()
    private val selectedSubtitleTrackMutableLiveData = MutableLiveData<ISubtitleTrack?>()
    private val availableAudioTracksMutableLiveData = MutableLiveData<List<IAudioTrack>>()
    private val selectedAudioTrackMutableLiveData = MutableLiveData<IAudioTrack>()
    private val errorMessageMutableLiveData = MutableLiveData<String>()
    private val titleTextMutableLiveData = MutableLiveData<String>()

    val isLoading: LiveData<Boolean> = isLoadingMutableLiveData
    val scrubModeActive: LiveData<Boolean> = scrubModeActiveMutableLiveData
    val hasError: LiveData<Boolean> = hasErrorMutableLiveData
    val displaySubtitlesAndAudioTracks: LiveData<Boolean> = displaySubtitlesAndAudioTracksMutableLiveData
    val displayControls: LiveData<Boolean> = displayControlsMutableLiveData
    val displaySprites: LiveData<Boolean> = displaySpritesMutableLiveData
    val spriteBitmapToDisplay: LiveData<Bitmap?> = spriteBitmapToDisplayMutableLiveData
    val spritesActivated: LiveData<Boolean> = spritesActivatedMutableLiveData
    val spritesAspectRatio: LiveData<AspectRatio?> = spritesAspectRatioMutableLiveData
    val availableSubtitleTracks: LiveData<List<ISubtitleTrack?>> = availableSubtitleTracksMutableLiveData
    val selectedSubtitleTrack: LiveData<ISubtitleTrack?> = selectedSubtitleTrackMutableLiveData
    val seekbarPositionFraction: LiveData<Float> = seekbarPositionFractionMutableLiveData
    val timeSinceStartIndicator: LiveData<String> = timeSinceStartIndicatorMutableLiveData
    val totalTimeIndicator: LiveData<String> = totalTimeIndicatorMutableLiveData
    val spriteTimeIndicator: LiveData<String> = spriteTimeIndicatorMutableLiveData
    val availableAudioTracks: LiveData<List<IAudioTrack>> = availableAudioTracksMutableLiveData
    val selectedAudioTrack: LiveData<IAudioTrack> = selectedAudioTrackMutableLiveData
    val errorMessage: LiveData<String> = errorMessageMutableLiveData
    val titleText: LiveData<String> = titleTextMutableLiveData

    fun setTitle(title: String) {
        titleTextMutableLiveData.postValue(title)
    }

    /**
     * A null asset title becomes an empty title, and any sprite overlay from a previous asset is
     * hidden.
     */
    fun setAsset(asset: ApiAssetCard){
        this.asset = asset
        setTitle(asset.title ?: "")
        displaySpritesMutableLiveData.postValue(false)
    }

    fun scrubModeStop(){
        scrubModeActiveMutableLiveData.postValue(false)
    }

    /**
     * Sprites are shown only if the session's sprite metadata reported at least one sprite.
     */
    fun scrubModeStart() {
        scrubModeActiveMutableLiveData.postValue(true)
        enigmaPlayer?.controls?.pause()
        if(spritesActivated.value == true){
            displaySpritesMutableLiveData.postValue(true)
        }
    }

    /**
     * The fraction is handed to the callback as a seek before play is requested, and the sprite
     * overlay is hidden if it was shown.
     */
    fun scrubModeStopAndPlayFromSpritePosition(progress: Float) {
        scrubModeActiveMutableLiveData.postValue(false)
        callback?.onSeek(progress)
        callback?.onPlayPressed()
        if(displaySpritesMutableLiveData.value == true) {
            displaySpritesMutableLiveData.postValue(false)
        }
    }

    /**
     * Does nothing unless scrub mode is on, so playback is not resumed by a stray call.
     */
    fun scrubModeStopAndResumePlaying() {
        if(scrubModeActive.value == true){
            scrubModeActiveMutableLiveData.postValue(false)
            callback?.onPlayPressed()
            if(displaySpritesMutableLiveData.value == true) {
                displaySpritesMutableLiveData.postValue(false)
            }
        }
    }

    /**
     * Non-user changes only mirror the fraction onto the seekbar; user drags update the time
     * labels from the fraction through syncTimeFromFraction while the player is not yet seeked.
     */
    fun seekbarPositionChanged(fromUser: Boolean, callback: IPlaybackControlsListener, progressFaction: Float) {
        if(!fromUser){
            seekbarPositionFractionMutableLiveData.postValue(progressFaction)
        } else {
            enigmaPlayer?.timeline?.let {
              syncTimeFromFraction(it, progressFaction)
            }
        }
        if(fromUser && (scrubModeActive.value != true || spritesActivatedMutableLiveData.value != true)){
            if(!fromUser) callback.onSeek(progressFaction)
        } else {
            // The window length in milliseconds times the fraction, or 0 when the player or a
            // bound is missing; for example a 3,600,000 ms window at 0.25 gives 900,000 ms.
            val milliSec: Long = ((enigmaPlayer?.timeline?.currentEndBound?.subtract(enigmaPlayer?.timeline?.currentStartBound)
              ?.inWholeUnits(Duration.Unit.MILLISECONDS) ?: 0) * progressFaction).toLong()
            // While scrubbing with sprites, the label shows the dragged time (900,000 ms gives
            // "15:00") and the sprite for that offset is requested.
            if(scrubModeActive.value == true && spritesActivatedMutableLiveData.value == true){
                val duration = Duration.millis(milliSec)
                spriteTimeIndicatorMutableLiveData.postValue(convertDurationToTimeIndicator(duration))
                spriteRepository?.getSprite(milliSec, object :
                  BitmapImageRepository.BitmapSpriteListener() {
                    // Called asynchronously by the repository; the bitmap may be null, and it is
                    // posted as is.
                    override fun onDone(sprite: Bitmap?) {
                        spriteBitmapToDisplayMutableLiveData.postValue(sprite)
                    }
                })
            } else if (scrubModeActive.value == true){
                if(!fromUser) callback.onSeek(progressFaction)
                enigmaPlayer?.timeline?.let { syncTime(it) }
            }
        }
    }

    /**
     * Each open restarts the idle countdown, so the controls close five seconds later.
     */
    fun openPlaybackControls(){
        displayControlsMutableLiveData.postValue(true)
        resetHideControlsCountdown()
    }

    /**
     * Cancels any pending hide first, so a closed panel is not closed again by a late runnable.
     */
    fun closePlaybackControls(){
        stopHideControlsRunnable()
        displayControlsMutableLiveData.postValue(false)
    }

    fun openAudioAndSubtitles() {
        displaySubtitlesAndAudioTracksMutableLiveData.postValue(true)
    }

    fun closeAudioAndSubtitles() {
        displaySubtitlesAndAudioTracksMutableLiveData.postValue(false)
    }

    fun onLoadingStart() {
        isLoadingMutableLiveData.postValue(true)
    }

    fun onLoadingSuccess() {
        isLoadingMutableLiveData.postValue(false)
        hasErrorMutableLiveData.postValue(false)
    }

    /**
     * Both flags are set so the view leaves the loading state and shows the error text.
     */
    fun onLoadError(errorMessage: String){
        hasErrorMutableLiveData.postValue(true)
        isLoadingMutableLiveData.postValue(false)
        this.errorMessageMutableLiveData.postValue(errorMessage)
    }

    fun syncTime(timeline : ITimeline) {

        val startBound : ITimelinePosition? = timeline.currentStartBound
        val endBound = timeline.currentEndBound
        val currentPosition = timeline.currentPosition

        // Any missing bound or position leaves every indicator unchanged.
        if(startBound == null || endBound == null || currentPosition == null) return

        // Example: start 0, end 2 h and position 30 min give a current duration of 30 min, a total
        // of 2 h and 5,400,000 ms left.
        val currentDuration = currentPosition.subtract(startBound)
        val totalTimelineDuration = endBound.subtract(startBound)
        val timeLeft = totalTimelineDuration.subtract(currentDuration).inWholeUnits(Duration.Unit.MILLISECONDS)

        // A null value also skips the update; only an explicit false lets the labels, remaining
        // time and seekbar change.
        if(scrubModeActive.value == false) {
            syncTimeIndicators(currentDuration, totalTimelineDuration)
            timeLeftOfStreamMutableLiveData.postValue(timeLeft)
            syncSeekbar(currentDuration, totalTimelineDuration)
        }
    }

    /**
     * Used while the user drags: the labels follow the thumb without reading the player's
     * position, and no remaining time is posted.
     */
    private fun syncTimeFromFraction(timeline: ITimeline, progressFraction: Float) {
        val startBound: ITimelinePosition? = timeline.currentStartBound
        val endBound = timeline.currentEndBound

        if(startBound == null || endBound == null) return

        val totalTimelineMillis: Long = (endBound.subtract(startBound)).inWholeUnits(Duration.Unit.MILLISECONDS)
        // Example: a 2 h window at fraction 0.5 gives 3,600,000 ms, shown as "01:00:00".
        val millis: Long = (totalTimelineMillis * progressFraction).toLong()
        val currentDuration: Duration = Duration.millis(millis)
        val totalTimelineDuration = endBound.subtract(startBound)

        syncTimeIndicators(currentDuration, totalTimelineDuration)
        seekbarPositionFractionMutableLiveData.postValue(progressFraction)
    }

    private fun syncSeekbar(
        currentDuration: Duration,
        totalTimelineDuration: Duration
    ) {
        if(scrubModeActive.value != true) {
            // Example: 30 min of a 120 min window gives a fraction of 0.25.
            val seekBaseProgressFraction: Float =
              (currentDuration.inUnits(Duration.Unit.MILLISECONDS) /
                totalTimelineDuration.inUnits(Duration.Unit.MILLISECONDS)).toFloat()
            seekbarPositionFractionMutableLiveData.postValue(seekBaseProgressFraction)
        }
    }

    private fun syncTimeIndicators(currentDuration: Duration, totalDuration: Duration) {
        timeSinceStartIndicatorMutableLiveData.postValue(convertDurationToTimeIndicator(currentDuration))
        totalTimeIndicatorMutableLiveData.postValue(convertDurationToTimeIndicator(totalDuration))
    }

    /**
     * Splits the duration into whole hours, then minutes and seconds of what remains; the hour
     * field appears only when positive and anything below a second is not shown.
     */
    private fun convertDurationToTimeIndicator(duration: Duration) : String {
        val hours: Long = duration.inWholeUnits(Duration.Unit.HOURS)
        val durationHourExcess = duration.subtract(Duration.hours(hours))
        val minutes = durationHourExcess.inWholeUnits(Duration.Unit.MINUTES)
        val durationMinutesExcess = durationHourExcess.subtract(Duration.minutes(minutes))
        val seconds = durationMinutesExcess.inWholeUnits(Duration.Unit.SECONDS)

        // Example: 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05", while 125,000 ms
        // gives "02:05".
        return (if(hours > 0) hours.toString().padStart(2,'0') + ":" else "" ) +
          minutes.toString().padStart(2,'0') + ":" + seconds.toString().padStart(2, '0')
    }

    /**
     * Stores the player and callback, then registers one player listener and one timeline
     * listener; both are kept in fields so onCleared can remove them.
     */
    fun connectToEnigmaPlayer(enigmaPlayer: IEnigmaPlayer, callBack: IPlaybackControlsListener) {
        this.callback = callBack
        this.enigmaPlayer = enigmaPlayer
        enigmaPlayerListener = object : BaseEnigmaPlayerListener(){

            // A single listener instance is reused for every session, so it can be removed from
            // the old session when the session changes.
            val playbackListener = object : BasePlaybackSessionListener(){
                override fun onSubtitleTracks(subtitleTracks: List<ISubtitleTrack>) {
                    // The list starts with a null entry ahead of the session's tracks
                    availableSubtitleTracksMutableLiveData.postValue(mutableListOf<ISubtitleTrack?>(null).apply { this.addAll(subtitleTracks) })
                }

                override fun onAudioTracks(audioTracks: List<IAudioTrack>) {
                    availableAudioTracksMutableLiveData.postValue(audioTracks)
                }

                override fun onSelectedAudioTrackChanged(oldSelectedTrack: IAudioTrack?, newSelectedTrack: IAudioTrack?) {
                    newSelectedTrack?.let { selectedAudioTrackMutableLiveData.postValue(it) }
                }

                override fun onSelectedSubtitleTrackChanged(oldSelectedTrack: ISubtitleTrack?, newSelectedTrack: ISubtitleTrack?) {
                    selectedSubtitleTrackMutableLiveData.postValue(newSelectedTrack)
                }
            }

            override fun onPlaybackSessionChanged(from: IPlaybackSession?, to: IPlaybackSession?) {
                // Order matters: the old session stops reporting, the new session's current tracks
                // are pushed at once, and only then does the listener subscribe to later changes.
                from?.removeListener(playbackListener)
                to?.audioTracks?.let { playbackListener.onAudioTracks(it) }
                to?.subtitleTracks?.let { playbackListener.onSubtitleTracks(it) }
                to?.addListener(playbackListener)

                spriteRepository = to?.spriteRepository
                // Sprites are requested at the largest offered width, or 0 when no widths are
                // reported.
                spriteRepository?.activate(getLargestSpriteWidth(spriteRepository?.widths), object :
                  ISpriteRepository.MetadataListener{
                    override fun onDone(collection: MutableCollection<SpriteData>?) {
                        if((collection?.size ?: 0) > 0){
                            // The ratio is taken from the first sprite's frame, e.g. a 160 by 90
                            // frame gives "160.0:90.0".
                            spritesAspectRatioMutableLiveData.postValue(
                              AspectRatio("${collection!!.toList()[0].frame.width.toFloat()}:${collection.toList()[0].frame.height.toFloat()}"))
                            spritesActivatedMutableLiveData.postValue(collection.size > 0)
                        } else {
                            // An empty or null collection marks sprites as inactive, so scrubbing
                            // shows no thumbnails.
                            spritesActivatedMutableLiveData.postValue(false)
                        }
                    }
                })
            }
        }

        enigmaPlayer.addListener(enigmaPlayerListener)

        val timelineListener = object : BaseTimelineListener(){
            override fun onCurrentPositionChanged(timelinePosition: ITimelinePosition?) {
                // Position ticks are ignored while scrubbing with sprites active, leaving the
                // sprite view and seekbar where the user dragged them.
                if(scrubModeActive.value == false || spritesActivated.value != true) {
                    syncTime(enigmaPlayer.timeline)
                }
            }

            // A bound change alters the total length, so the labels and seekbar fraction are
            // recomputed.
            override fun onBoundsChanged(start: ITimelinePosition?, end: ITimelinePosition?) {
                syncTime(enigmaPlayer.timeline)
            }
        }
        this.timelineListener = timelineListener
        enigmaPlayer.timeline.addListener(timelineListener)
    }

    private fun getLargestSpriteWidth(spriteWidths: Collection<Int>?): Int {
        // Returns 0 for a null or empty collection.
        return spriteWidths?.maxOrNull() ?: 0
    }

    /**
     * Removing before posting keeps at most one hide pending, so each call restarts the full five
     * seconds.
     */
    fun resetHideControlsCountdown(){
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        hideControlsHandler.postDelayed(hideControlsRunnable, CONTROLS_VISIBLE_WHEN_IDLE_DURATION_MILLIS)
    }

    private fun stopHideControlsRunnable(){
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
    }

    override fun onCleared() {
        super.onCleared()
        // The player and timeline listeners are detached so the player no longer reaches this cleared ViewModel.
        enigmaPlayer?.removeListener(enigmaPlayerListener)
        timelineListener?.let { enigmaPlayer?.timeline?.removeListener(it) }
    }
}
