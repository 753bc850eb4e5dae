/*
 * Drives the end-of-playback "up next" countdown and recommendations overlay for a player screen.
 * initWithAssetAndTimeLine fetches next content, then a Handler-posted runnable polls the timeline
 * once a second until the asset's push-next cuepoint is reached, and starts either the up-next
 * countdown or the recommendations list. The countdown runnable reposts itself each step,
 * publishing seconds left, and at zero hides the overlay and requests the up-next asset. The view
 * observes the LiveData outputs and reports button presses and progress back, while
 * cleanupRunnables cancels pending posts, including on onCleared.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrerix.enigma.core.player.timeline.ITimeline
import com.lanrerix.enigma.core.time.Duration
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository
import com.lanrerix.enigma.whitelabel.core.repository.IResourceRepository
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class NextContentViewModel @Inject constructor(): ViewModel() {
    companion object {
        private const val NEXT_CONTENT_CHECK_INTERVAL_MILLIS = 1000L
        private const val UPNEXT_COUNDOWN_STEP_MILLIS = 1000L
    }

    /**
     * Field-injected, so these must be set before initWithAssetAndTimeLine or any countdown method
     * runs, or lateinit access throws.
     */
    @Inject
    lateinit var nextContentRepository: INextContentRepository

    @Inject
    lateinit var resourceRepository: IResourceRepository

    @Inject
    lateinit var retrofit: IRetrofitAPI

    @Inject
    lateinit var textProvider: ITextProvider


    private val shouldShowUpNextUIMutableLiveData = MutableLiveData<ApiAssetCard>()
    private val shouldShowRecommendationsUIMutableLiveData = MutableLiveData<List<ApiAssetCard>>()
    private val upNextUISecondsTextMutableLiveData = MutableLiveData<String>()
    private val requestPlayAssetMutableLiveData = MutableLiveData<ApiAssetCard>()
    /**
     * Starts at false, so observers only see true once progress ends with no next content at all.
     */
    private val requestClosePlayerMutableLiveData = MutableLiveData<Boolean>(false)

    private var nextContentCheckerRunnable: Runnable? = null
    private var upNextCountdownRunnable: Runnable? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the ViewModel, so both
     * runnables run on that thread.
     */
    private val countdownHandler = Handler()

    /**
     * Both stay null until a successful fetch, so progressUpdated(1f) before that takes the
     * close-player branch.
     */
    private var upNextAsset: ApiAssetCard? = null
    private var recommendedAssets: List<ApiAssetCard>? = null

    val shouldShowUpNextUI: LiveData<ApiAssetCard>
            get() = shouldShowUpNextUIMutableLiveData

    val shouldShowRecommendationsUI: LiveData<List<ApiAssetCard>>
        get() = shouldShowRecommendationsUIMutableLiveData

    val upNextUISecondsText: LiveData<String>
        get() = upNextUISecondsTextMutableLiveData

    val requestPlayAsset: LiveData<ApiAssetCard>
        get() = requestPlayAssetMutableLiveData

    val requestClosePlayer: LiveData<Boolean>
        get() = requestClosePlayerMutableLiveData


    fun initWithAssetAndTimeLine(asset: ApiAssetCard, timeLine: ITimeline) {

        viewModelScope.launch {

            val response = nextContentRepository.fetchNextContent(asset.assetId)
            if (response is Response.Success) {
                upNextAsset = response.data.upNext
                recommendedAssets = response.data.recommendations

                // Elvis binds tighter than the comparison, so a null cuepoint counts as 0 and no
                // polling is scheduled.
                if (asset.pushNextCuepoint?.toLong() ?: 0 > 0) {
                    nextContentCheckerRunnable = Runnable {


                        // The target is re-read each tick from the timeline's current start bound,
                        // e.g. start 0 and cuepoint 30000 show the overlay once position reaches
                        // 30 s.
                        val pushNextInterval = Duration.millis(asset.pushNextCuepoint?.toLong() ?: 0)
                        val currentIntervalStart = timeLine.currentStartBound;
                        val nextIntervalStart = currentIntervalStart.add(pushNextInterval)

                        // Check reached next up position
                        if (timeLine.currentPosition.afterOrEqual(nextIntervalStart)) {

                            if (response.data.upNext != null ) {
                                startShowingNextUp()
                            } else  if (response.data.recommendations?.isNotEmpty() == true) {
                                startShowingRecommendations()
                            }

                            // The runnable is not reposted on this branch, so polling ends after
                            // the first hit.
                            countdownHandler.removeCallbacks(nextContentCheckerRunnable)
                        } else { // Just keep checking
                            countdownHandler.postDelayed(nextContentCheckerRunnable, NEXT_CONTENT_CHECK_INTERVAL_MILLIS)
                        }
                    }
                    countdownHandler.postDelayed(nextContentCheckerRunnable, NEXT_CONTENT_CHECK_INTERVAL_MILLIS)
                }
            } else if (response is Response.Failure){
                Timber.w("Got an error fetching next content: ${response.message}")
            }
        }
    }

    internal fun startShowingNextUp() {
        // A non-null runnable means a countdown is already running, so a second trigger from the
        // checker or from progressUpdated is ignored.
        if (upNextCountdownRunnable == null) {
            shouldShowUpNextUIMutableLiveData.postValue(upNextAsset)

            // The resource value is counted in milliseconds: 10000 publishes "10" down to "1" a
            // second apart, and the next tick, with 0 left, hides the card and requests play.
            var upNextCountdownTimeLeft = resourceRepository
                .getInteger(R.integer.up_next_countdown_duration).toFloat()

            upNextCountdownRunnable = Runnable {
                if (upNextCountdownTimeLeft > 0) {
                    upNextUISecondsTextMutableLiveData.postValue(
                        (upNextCountdownTimeLeft / 1000).toInt().toString())
                    upNextCountdownTimeLeft -= UPNEXT_COUNDOWN_STEP_MILLIS

                    countdownHandler.postDelayed(upNextCountdownRunnable, UPNEXT_COUNDOWN_STEP_MILLIS)
                } else {
                    hideNextUpUI()
                    requestPlayAssetMutableLiveData.postValue(upNextAsset)
                }
            }
            countdownHandler.post(upNextCountdownRunnable)
        }
    }

    private fun hideNextUpUI() {
        cleanupRunnables()
        // Clears only when a card is currently held, avoiding a redundant null post.
        if (shouldShowUpNextUIMutableLiveData.value != null) {
            shouldShowUpNextUIMutableLiveData.postValue(null)
        }
    }

    internal fun startShowingRecommendations() {
        // Once a list is set the value is non-null, so later triggers don't repost it.
        if (shouldShowRecommendationsUIMutableLiveData.value == null) {
            shouldShowRecommendationsUIMutableLiveData.postValue(recommendedAssets) // Only show once!
        }
    }

    private fun hideRecommendationsUI() {
        // Resetting to null also lets startShowingRecommendations show the list again later.
        shouldShowRecommendationsUIMutableLiveData.postValue(null)
        if (shouldShowRecommendationsUIMutableLiveData.value != null) {
            shouldShowRecommendationsUIMutableLiveData.postValue(null)
        }
    }

    /**
     * The end of playback falls back in order: up-next countdown, then recommendations, then
     * closing the player; an empty but non-null list still picks recommendations here.
     */
    fun progressUpdated(progressFraction: Float) {
        // Show next UI when asset ends!
        if (progressFraction >= 1f) {
            if (upNextAsset != null) {
                startShowingNextUp()
            } else if (recommendedAssets != null) {
                startShowingRecommendations()
            } else {
                requestClosePlayerMutableLiveData.postValue(true)
            }
        }
    }

    fun playNextButtonPressed() {
        // Requesting play first and then hiding also cancels the countdown, so it cannot request
        // the same asset a second time.
        requestPlayAssetMutableLiveData.postValue(upNextAsset)
        hideNextUpUI()
    }

    /**
     * Cancels both overlays and any pending checker or countdown post.
     */
    fun controllerBackButtonPressed() {
        hideNextUpUI()
        hideRecommendationsUI()
        cleanupRunnables()
    }

    private fun cleanupRunnables() {
        countdownHandler.removeCallbacks(nextContentCheckerRunnable)
        nextContentCheckerRunnable = null
        countdownHandler.removeCallbacks(upNextCountdownRunnable)
        upNextCountdownRunnable = null
    }

    /**
     * Removes pending posts so no runnable touches LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cleanupRunnables()
    }

    fun cickedOnRecommendedAssetCard(assetCard: ApiAssetCard) {
        // Requests the chosen card and clears the list, matching what playNextButtonPressed does
        // for the up-next card.
        requestPlayAssetMutableLiveData.postValue(assetCard)
        hideRecommendationsUI()
    }
}
