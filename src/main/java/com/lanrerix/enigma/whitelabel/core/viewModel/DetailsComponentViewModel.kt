/*
 * Keeps the state of one asset's details screen and exposes it as read-only LiveData, each backed
 * by a mutable holder that only this class or its module writes. setAssetData is the entry point.
 * It stores the asset, then starts independent updates for the image, season picker, texts, play
 * button, play history, entitlements and favourites. Each network step runs in its own
 * viewModelScope coroutine and publishes with postValue, so the order in which results arrive is
 * not fixed. While an entitled publication has not started yet, a main-looper Handler re-runs the
 * play button calculation every UPDATE_INTERVAL until onCleared removes it. The companion's
 * addTags is independent of instance state and only fills a TextView with clickable tag titles.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication
import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Publication
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.withOrientationOrFirst
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.UserPlayHistory
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.toPresentationModel
import com.lanrerix.enigma.whitelabel.core.di.Injectable
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler
import com.lanrerix.enigma.whitelabel.core.extensions.isAnonymus
import com.lanrerix.enigma.whitelabel.core.extensions.isAuthenticated
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImage
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.repository.IFavouritesRepository
import com.lanrerix.enigma.whitelabel.core.repository.IServerTimeFetcher
import com.lanrerix.enigma.whitelabel.core.repository.IUserAssetPlayHistoryRepository
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Period

import timber.log.Timber

/**
 * Delay in milliseconds passed to Handler.postDelayed for the countdown poll, so 10_000 means one
 * recalculation every 10 seconds.
 */
private const val UPDATE_INTERVAL: Long = 10_000

/**
 * The application comes through the constructor, but all collaborators are lateinit field
 * injections. They must be set before setAssetData or any other public method runs, otherwise
 * Kotlin throws UninitializedPropertyAccessException.
 */
class DetailsComponentViewModel @Inject constructor(val whiteLabelApplication : WhiteLabelApplication) :
        AndroidViewModel(whiteLabelApplication), Injectable {

    /**
     * Written by calculateDetailComponentPlayButtonState and the methods it branches into; the
     * last posted value wins when several coroutines post.
     */
    val playButtonData : LiveData<PlayButtonData> get() = playButtonDataMutableData
    internal val playButtonDataMutableData = MutableLiveData<PlayButtonData>()
    /**
     * Has no public LiveData getter here, so it is reachable only through this internal field.
     */
    internal val errorMessageMutableData = MutableLiveData<String>()

    val bookmarkProgressFraction : LiveData<Float> get() = bookmarkProgressFractionData
    /**
     * Progress of the current bookmark as offset divided by duration, produced by
     * calculateProgressFraction, for example 900 of 3600 gives 0.25.
     */
    internal val bookmarkProgressFractionData = MutableLiveData<Float>()

    val bookmarks : LiveData<UserPlayHistory> get() = bookmarksMapMutableLiveData
    internal val bookmarksMapMutableLiveData : MutableLiveData<UserPlayHistory> = MutableLiveData()
    val entitlementsMap : LiveData<Map<String, Boolean>> get() = entitlementsMapMutableLiveData
    internal val entitlementsMapMutableLiveData : MutableLiveData<Map<String, Boolean>> = MutableLiveData()
    val tagNames : LiveData<String> get() = tagNamesMutableLiveData
    private val tagNamesMutableLiveData = MutableLiveData<String>()

    val title: LiveData<String> get() = titleMutableLiveData
    private val titleMutableLiveData = MutableLiveData<String>()

    val description: LiveData<String> get() = descriptionMutableLiveData
    private val descriptionMutableLiveData = MutableLiveData<String>()

    val image : LiveData<ApiImage> get() = imageMutableLiveData
    private val imageMutableLiveData = MutableLiveData<ApiImage>()

    val nextEpisodeToWatchAssetId : LiveData<String> get() = nextEpisodeToWatchAssetIdMutableLiveData
    private val nextEpisodeToWatchAssetIdMutableLiveData = MutableLiveData<String>()

    val seasonPickerData : LiveData<List<SeasonPickerListItemModel>> get() = seasonPickerMutableLiveData
    private val seasonPickerMutableLiveData : MutableLiveData<List<SeasonPickerListItemModel>> = MutableLiveData()

    val isAddedToFavourites: LiveData<Boolean> get() = isAddedToFavoritesMutableLiveData
    private val isAddedToFavoritesMutableLiveData = MutableLiveData<Boolean>()

    val shouldShowFavoritesButton: LiveData<Boolean> get() = shouldShowFavoritesButtonMutableLiveData
    private val shouldShowFavoritesButtonMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Null until setAssetData runs. The methods below then either return early or fall back to
     * empty ids and texts.
     */
    private var asset: ApiAssetCard? = null

    /**
     * Bound to the main looper, so the runnable runs on the UI thread. That thread is required by
     * setValue, which can be reached through the recalculation.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * Each run recomputes the whole button state, and that can post this same runnable again,
     * which forms the countdown poll loop.
     */
    private val pollRunnable = Runnable { calculateDetailComponentPlayButtonState() }

    @Inject
    lateinit var entitlementHandler : IEntitlementHandler

    @Inject
    lateinit var textProvider: ITextProvider

    @Inject
    lateinit var sessionHolder: ISessionHolder

    @Inject
    lateinit var serverTimeFetcher: IServerTimeFetcher

    @Inject
    lateinit var userAssetPlayHistoryRepository: IUserAssetPlayHistoryRepository

    @Inject
    lateinit var favouritesRepository: IFavouritesRepository

    /**
     * Builds a new LiveData on every call, always holding the fixed 16:9 ratio, so observers of an
     * earlier result never see a change.
     */
    fun getDetailImageAspectRatio(): LiveData<AspectRatio> {
        val aspectRatio = "16:9"
        return MutableLiveData(AspectRatio(aspectRatio))
    }

    /**
     * Skips all work when the same asset, compared with ==, is set again. Without this check,
     * every repeated call would refetch history, entitlements and favourites.
     */
    fun setAssetData(asset: ApiAssetCard){
        if (this.asset == asset){
            return
        }
        this.asset = asset

        // With no images, the previous image value stays in place rather than being cleared.
        if (asset.images != null && asset.images.isNotEmpty()) {
            imageMutableLiveData.postValue(asset.images.withOrientationOrFirst("LANDSCAPE"))
        }

        // The picker is built only once, when it holds no value, so a later different asset keeps
        // the earlier list; season 0 is selected first.
        if (seasonPickerMutableLiveData.value == null) {
            buildSeasonPickerDataAndSelectSeasonWithIndex(0)
        }
        // These calls run one after another, but most only launch coroutines, so their results
        // reach observers in no guaranteed order.
        setTitlesAndDescription()
        calculateDetailComponentPlayButtonState()
        loadPlayedHistory()
        calculateEntitlementsForEntireAssetIncludingEpisodes()
        checkFavourite()
    }

    /**
     * Uses setValue, so it must be called on the main thread. A null or empty season list leaves
     * the current picker untouched.
     */
    private fun buildSeasonPickerDataAndSelectSeasonWithIndex(selectedSeasonIndex : Int) {
        if (asset?.seasons == null || asset?.seasons?.isEmpty() == true) {
            return
        } else {
            // Exactly one entry is marked selected when the index is in range. For example, 3
            // seasons with index 1 gives false, true, false, while an index of 5 selects none. A
            // missing season number becomes 0.
            seasonPickerMutableLiveData.value = asset?.seasons?.mapIndexed { index, season ->
                SeasonPickerListItemModel(season.season ?: 0, season.episodes, index ==
                        selectedSeasonIndex)
            }?.toMutableList()
        }
    }

    //TODO check usage
    private fun calculateEntitlementsForEntireAssetIncludingEpisodes() {
        // Entitlements are evaluated against the server's clock rather than the device's. If the
        // time fetch fails, or the session or asset is null, nothing is posted.
        viewModelScope.launch {
            val result = serverTimeFetcher.fetchUnixTime()
            if (result is Response.Success) {
                // The error callback only logs, so the map keeps its previous value on failure.
                sessionHolder.session?.let { session ->
                    asset?.let {asset ->
                        EntitlementUtils.getEntitlementsMap(session, asset,
                                DateTime(result.data),
                            entitlementHandler = entitlementHandler,
                                { entitlementsMap ->
                                    entitlementsMapMutableLiveData.postValue(entitlementsMap)
                                },
                                { errorMessage ->
                                    Timber.e(errorMessage)
                                })
                    }
                }

            }
        }
    }

    /**
     * The button is shown only for an authenticated session. Its state is then loaded, and a
     * failed check is shown as not favourited.
     */
    private fun checkFavourite() {
        val session = sessionHolder.session
        if (session != null && session.isAuthenticated()) {
            shouldShowFavoritesButtonMutableLiveData.postValue(true)
            viewModelScope.launch {
                // A null asset or id is sent as an empty string.
                val result = favouritesRepository.checkFavourite(assetId = asset?.assetId.orEmpty())
                if (result is Response.Success) {
                    isAddedToFavoritesMutableLiveData.postValue(result.data)
                } else if (result is Response.Failure) {
                    isAddedToFavoritesMutableLiveData.postValue(false)
                }
            }
        } else {
            shouldShowFavoritesButtonMutableLiveData.postValue(false)
        }
    }

    /**
     * Toggles based on the last known value; null, meaning not loaded or check still pending,
     * counts as not favourited and triggers an add.
     */
    fun favouritesButtonClicked() {
        if (isAddedToFavoritesMutableLiveData.value == true){
            deleteFavourite()
        } else {
            addFavourite()
        }
    }

    /**
     * Only a successful call changes the state, so a failed add leaves the button as it was.
     */
    private fun addFavourite() {
        viewModelScope.launch {
            val result = favouritesRepository.addFavourite(assetId = asset?.assetId.orEmpty())
            if (result is Response.Success) {
                isAddedToFavoritesMutableLiveData.postValue(true)
            }
        }
    }

    /**
     * As with adding, a failure leaves the current favourite state unchanged.
     */
    private fun deleteFavourite() {
        viewModelScope.launch {
            val result = favouritesRepository.deleteFavourite(assetId = asset?.assetId.orEmpty())
            if (result is Response.Success) {
                isAddedToFavoritesMutableLiveData.postValue(false)
            }
        }
    }

    //TODO move logic into repository
    internal fun calculateDetailComponentPlayButtonState() {
        // Decision order: with no asset, nothing is posted. With no session or no publications,
        // LOG_IN is shown. With entitled publications, the method branches to countdown or play.
        // With none entitled, anonymous sessions get LOG_IN and others get "Locked". An
        // entitlement error is logged and shows LOG_IN.
        val session = sessionHolder.session
        asset?.let { asset ->
            if (session ==  null){
                playButtonDataMutableData.postValue(PlayButtonData(textProvider.getText(TextKeys.LOG_IN), false, false,
                    true, false))
            } else if (asset.publications != null) {
                EntitlementUtils.calculateEntitledPublicationsSet(session, asset.publications,
                    entitlementHandler, {
                        if (it.isNotEmpty()) {
                            enableButtonStatePlayableOrCountdownForDetailComponent(it)
                        } else {
                            if (session.isAnonymus()){
                                playButtonDataMutableData.postValue(PlayButtonData(textProvider
                                    .getText(
                                    TextKeys.LOG_IN), false, false, true, false))
                            } else {
                                playButtonDataMutableData.postValue(PlayButtonData("Locked",
                                    false, false, false, false))
                            }
                        }
                    }, {
                        Timber.w(it)
                        playButtonDataMutableData.postValue(PlayButtonData(textProvider.getText
                        (TextKeys.LOG_IN), false, false, true, false))
                    })

            } else {
                playButtonDataMutableData.postValue(PlayButtonData(textProvider.getText(TextKeys.LOG_IN),
                    false, false, true, false))
            }
        }
    }

    /**
     * Finds the start of the nearest entitled publication first, then compares it with server time
     * fetched asynchronously.
     */
    private fun enableButtonStatePlayableOrCountdownForDetailComponent(entitledPublications: List<Publication>) {
        asset?.let { asset ->
            val fromDateOfEntitledPublication = EntitlementUtils.calculateFromDateTimeOfClosestPublication(entitledPublications)
            viewModelScope.launch {
                val result = serverTimeFetcher.fetchUnixTime()
                if (result is Response.Success) {
                    val serverTime = DateTime(result.data)
                    // If the closest publication starts in the future, show a countdown
                    if (fromDateOfEntitledPublication != null
                        && fromDateOfEntitledPublication.isAfter(serverTime)) {
                        // Countdown text comes from the Period between server time and start. For
                        // example, server time 10:00 and start 12:30 give a 2 hour 30 minute
                        // period, formatted by TimeUtils.periodToString. Removing callbacks before
                        // posting keeps at most one pending poll.
                        playButtonDataMutableData.postValue(
                            PlayButtonData(
                                TimeUtils.periodToString(Period(serverTime, fromDateOfEntitledPublication),
                                    textProvider), false, true, false, false))
                        // Poll for a new state every 10 seconds
                        pollHandler.removeCallbacks(pollRunnable)
                        // When the poll fires after the start time has passed, this branch is no
                        // longer taken, so no new poll is scheduled and the loop ends.
                        pollHandler.postDelayed(pollRunnable, UPDATE_INTERVAL)
                        // Returns only from the coroutine, skipping the play and progress
                        // branches.
                        return@launch
                    } else if (asset.type == ApiAssetCard.Type.TV_SHOW) {
                        // Series do not post their button here;
                        // loadEpisodeToContinueWatchingAndProgress posts it once the next episode
                        // is known.
                        loadEpisodeToContinueWatchingAndProgress()
                    } else {
                        // Progress loads in its own coroutine, so the PLAY button usually appears
                        // before the bookmark fraction.
                        loadSingleAssetProgress()
                        playButtonDataMutableData.postValue(PlayButtonData(textProvider.getText
                        (TextKeys.PLAY), true, true, false, false))
                    }
                } else if (result is Response.Failure) {
                    // A failed server time fetch locks the button and reports a connection error,
                    // even though entitlement was already confirmed.
                    playButtonDataMutableData.postValue(PlayButtonData("Locked", false, false, false, false))
                    errorMessageMutableData.postValue("Could not contact server, please try again")
                    Timber.e("Error getting entitlements from server: " + result.message)
                }
            }
        }
    }

    /**
     * Asks the history repository which episode of the series to play, passing an empty id when
     * the asset is null.
     */
    internal fun loadEpisodeToContinueWatchingAndProgress() {
        viewModelScope.launch {
            val nextEpisodeForSeriesResponse =
                userAssetPlayHistoryRepository.fetchNextEpisodeForSeries(sessionHolder.session,
                        asset?.assetId ?: "")

            if (nextEpisodeForSeriesResponse is Response.Success) {
                val nextEpisodeToWatch = nextEpisodeForSeriesResponse.data.toPresentationModel()
                // A missing duration or offset becomes 0, and calculateProgressFraction then
                // returns 0.
                val totalDuration = nextEpisodeForSeriesResponse.data.asset?.duration?.toFloat() ?: 0f
                val offset = nextEpisodeForSeriesResponse.data.lastViewedOffset?.toFloat() ?: 0f
                val fraction = calculateProgressFraction(totalDuration, offset)
                bookmarkProgressFractionData.postValue(fraction)
                val playButtonText : String
                // Only an explicit true counts as started; null is treated like false and takes
                // the first-episode path.
                if (nextEpisodeForSeriesResponse.data.startedWatching == true) {
                    playButtonText = textProvider.getText(TextKeys.ASSETS.CONTINUE_WATCHING)
                    // Posts the asset id from the fetched record, which may itself be null.
                    nextEpisodeToWatchAssetIdMutableLiveData.postValue(nextEpisodeToWatch.asset?.assetId)
                } else {
                    playButtonText = textProvider.getText(TextKeys.ASSETS.START_WATCHING)
                    // Get the first episode the first season
                    asset?.seasons?.let { seasons ->
                        if(!seasons.isEmpty()) {
                            seasons[0].episodes?.let {
                                if(!it.isEmpty()) {
                                    // With no seasons or episodes, the next-episode id keeps its
                                    // previous value while the START_WATCHING button is still
                                    // posted.
                                    nextEpisodeToWatchAssetIdMutableLiveData.postValue(it[0].assetId)
                                }
                            }
                        }
                    }
                }
                playButtonDataMutableData.postValue(PlayButtonData(playButtonText, true, true,
                        false, false))
            } else if (nextEpisodeForSeriesResponse is Response.Failure) {
                // On failure, the first episode is still offered as the target, but the button is
                // set to LOG_IN and left not enabled.
                errorMessageMutableData.postValue("Trouble loading next episode for series")
                Timber.e("Error loading next episode for series = "
                    + nextEpisodeForSeriesResponse.message)
                // Fall back to using the first episode
                // TODO: Needs error scenario
                nextEpisodeToWatchAssetIdMutableLiveData
                        .postValue(asset?.seasons?.firstOrNull()?.episodes?.firstOrNull()?.assetId)
                playButtonDataMutableData.postValue(PlayButtonData(textProvider.getText(TextKeys.LOG_IN),
                        false, false, true, false))
            }
        }
    }

    /**
     * Progress is loaded only for an authenticated session and a positive asset duration. In every
     * other case the fraction keeps its previous value.
     */
    internal fun loadSingleAssetProgress() {
        val session = sessionHolder.session
        if (session != null){
            val hasDuration = (asset?.duration ?: 0) > 0
            if (hasDuration) {
                if (session.isAuthenticated()) {
                    viewModelScope.launch {
                        val fetchUserPlayHistoryResponse =
                            userAssetPlayHistoryRepository.fetchUserPlayHistoryForAssetId(session
                                , asset?.assetId ?: "")
                        if (fetchUserPlayHistoryResponse is Response.Success) {
                            val totalDuration = asset?.duration?.toFloat() ?: 0f
                            val fraction = calculateProgressFraction(totalDuration,
                                    fetchUserPlayHistoryResponse.data.lastViewedOffset.toFloat())
                            bookmarkProgressFractionData.postValue(fraction)
                        } else if (fetchUserPlayHistoryResponse is Response.Failure) {
                            Timber.e(fetchUserPlayHistoryResponse.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the user's whole play history, for authenticated sessions only, and publishes it as
     * the bookmarks model.
     */
    private fun loadPlayedHistory() {
        val session = sessionHolder.session
        if (session != null){
            if (session.isAuthenticated()) {
                viewModelScope.launch {
                    val userPlayHistoryResponse =
                        userAssetPlayHistoryRepository.fetchCompleteUserPlayHistory(session)
                    if (userPlayHistoryResponse is Response.Success) {
                        val userPlayHistory = userPlayHistoryResponse.data.toPresentationModel()
                        bookmarksMapMutableLiveData.postValue(userPlayHistory)
                    } else if (userPlayHistoryResponse is Response.Failure) {
                        errorMessageMutableData.postValue("Trouble loading episode for continue watching")
                        Timber.e("Error fetching asset data: message = "
                            + userPlayHistoryResponse.message)
                    }
                }
            }
        }
    }

    /**
     * Text fallback chain: description, then longDescription, then shortDescription, then "". For
     * example, an empty description with a null longDescription shows shortDescription.
     */
    private fun setTitlesAndDescription() {
        val description = asset?.description
        val descriptionOrLongDescription = if(description.isNullOrEmpty()) {
            asset?.longDescription ?: ""
        } else {
            description
        }
        titleMutableLiveData.postValue(asset?.title ?: "")
        descriptionMutableLiveData.postValue(if(descriptionOrLongDescription.isNullOrEmpty()){
            asset?.shortDescription ?: ""
        } else {
            descriptionOrLongDescription
        })
    }

    /**
     * Rebuilds the whole picker list with the new selection; the selected index is not stored
     * anywhere else.
     */
    fun seasonWasSelected(seasonIndex: Int) {
        buildSeasonPickerDataAndSelectSeasonWithIndex(seasonIndex)
    }

    /**
     * Drops any pending poll, so the runnable cannot fire and post state after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        pollHandler.removeCallbacks(pollRunnable)
        super.onCleared()
    }

    /**
     * Both values must be positive, otherwise the result is 0. For example, 1800 of 3600 gives
     * 0.5, and an offset of 0 gives 0.
     */
    internal fun calculateProgressFraction(totalDuration: Float, lastViewedOffset: Float): Float {
        return if (totalDuration > 0 && lastViewedOffset > 0) {
            lastViewedOffset / totalDuration
        } else {
            0f
        }
    }

    companion object {
        //TODO writhe tests
        fun addTags(apiAssetCard: ApiAssetCard, textView: TextView?, actionHandler: IActionHandler) {
            // Null tags hide the view. Tags with a null or blank title are dropped, so titles
            // "Drama", " ", "Crime" give "Drama  |  Crime".
            val tags = apiAssetCard.tags
            if (tags != null) {
                val spannable = SpannableStringBuilder()
                val filteredTags = tags.mapNotNull { tag ->
                    if (tag.title == null || tag.title.trim().isEmpty()) {
                        null
                    } else {
                        Pair(tag.title, tag.action)
                    }
                }
                filteredTags.forEachIndexed { index, pair ->
                    val clickableSpan = object : ClickableSpan() {
                        // A tag without an action is still shown and clickable, but a click does
                        // nothing.
                        override fun onClick(widget: View) {
                            if(pair.second != null) {
                                pair.second!!.getHandled(actionHandler)
                            }
                        }
                    }
                    // Appends the title and spans exactly the appended text with the click
                    // handler; flag 0 passes no span flags.
                    spannable.append(pair.first, clickableSpan, 0)
                    // The separator goes only between titles, never after the last one.
                    if (index < filteredTags.size - 1) {
                        spannable.append("  |  ")
                    }
                }
                // ClickableSpan receives clicks only when the TextView uses LinkMovementMethod. A
                // null textView makes every view update a no-op.
                textView?.movementMethod = LinkMovementMethod.getInstance()

                // If every tag was filtered out, the text is empty, so the view is hidden instead
                // of showing an empty line.
                if (spannable.isEmpty()) {
                    textView?.visibility = View.GONE
                } else {
                    textView?.text = spannable
                    textView?.visibility = View.VISIBLE
                }
            } else {
                textView?.visibility = View.GONE
            }
        }
    }
}
