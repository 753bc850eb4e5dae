/*
 * Binds the shared parts of an asset card onto view_assetcard and leaves sizing to subclasses
 * through doImplementingCardSpecificThings, which bind calls last. bind sets the title and white
 * text, shows or hides bookmark progress, tints the progress bar and decides what a click does.
 * For a live event that is on air, playability is fetched from EntitlementUtils through callbacks;
 * for other live events, a formatted start time is shown. Because Epoxy reuses views, each bind
 * first hides the live, play and padlock views and clears listeners. It also tags the view with
 * the card, so late playability callbacks can tell whether the view still shows that card.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.core.util.AndroidThreadUtil
import com.lanrerix.enigma.core.util.ISO8601Util
import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiLoginAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetIdAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.core.views.LiveIndicatorView
import com.lanrerix.enigma.whitelabel.mobile.R
import org.joda.time.DateTime
import timber.log.Timber

/**
 * entitlementUtils defaults to null. When it is null, an on-air live card shows only the live
 * indicator, with no play button, padlock or click listener.
 */
abstract class BaseAssetCardEpoxyModel(
    internal val apiAssetCard: ApiAssetCard,
    internal val actionHandler: IActionHandler,
    private val theme: Theme?,
    private val textProvider: ITextProvider,
    private val entitlementUtils: EntitlementUtils? = null
) : EpoxyModel<View>() {

    override fun getDefaultLayout() = R.layout.view_assetcard
    /**
     * handleLiveEvent runs before the colors and tint, and the subclass hook runs after all shared
     * fields are set.
     */
    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.card_title).text = apiAssetCard.title
        handleLiveEvent(view, textProvider)
        handleContinueWatching(view)
        view.findViewById<TextView>(R.id.card_title).setTextColor(Color.WHITE)
        view.findViewById<TextView>(R.id.card_start_time).setTextColor(Color.WHITE)
        // Tint the progress bar with the theme's brand color
        view.findViewById<ProgressBar>(R.id.card_progressbar)?.progressDrawable?.setColorFilter(
            theme?.pBrandColor ?: Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
        doImplementingCardSpecificThings(view, apiAssetCard)
    }

    /**
     * The bar is hidden unless the card has a bookmark. A bookmark with a null percentage shows an
     * empty bar at 0. If the layout has no progress bar, nothing happens.
     */
    private fun handleContinueWatching(view: View) {
        view.findViewById<ProgressBar>(R.id.card_progressbar)?.let { progressBar ->
            progressBar.visibility = View.GONE
            apiAssetCard.bookmark?.let { bookmark ->
                progressBar.visibility = View.VISIBLE
                progressBar.progress = bookmark.percentage ?: 0
            }
        }
    }

    /**
     * Shows the live indicator, start time or playability state of a live event card
     * and sets up its click handling.
     */
    private fun handleLiveEvent(view: View, textProvider: ITextProvider) {
        // Each bind starts from a blank state because the view may have held another card. Without
        // these resets, a play button, padlock or click listener from the previous card would stay
        // on this one.
        view.findViewById<LiveIndicatorView>(R.id.card_live_indicator).visibility = View.GONE
        view.findViewById<TextView>(R.id.card_start_time).visibility = View.GONE
        view.findViewById<ImageView>(R.id.asset_play_button)?.visibility = View.GONE
        view.findViewById<ImageView>(R.id.asset_padlock)?.visibility = View.GONE
        view.setOnClickListener(null)
        view.findViewById<ImageView>(R.id.card_image)?.let { image ->
            image.setOnClickListener(null)
            image.isClickable = false
        }
        // The tag records which card this view now shows. The playability callbacks compare
        // against it by identity and drop their update if the view has been rebound to another
        // card in the meantime.
        view.setTag(R.id.card_live_indicator, apiAssetCard)

        // Only LIVE_EVENT cards get special handling. Any other type runs the card's action on
        // click, and a card with a null action does nothing.
        when {
            apiAssetCard.type == ApiAssetCard.Type.LIVE_EVENT -> {
                when {
                    TimeUtils.isLive(
                        apiAssetCard.startTime,
                        apiAssetCard.endTime
                    ) -> {
                        view.findViewById<LiveIndicatorView>(R.id.card_live_indicator).visibility = View.VISIBLE
                        // Each success branch switches to the UI thread before touching views. An
                        // error is only logged, which leaves the card showing the live indicator
                        // with no click handling. Playability states other than the three handled
                        // ones change nothing.
                        entitlementUtils?.let { entitlementUtils ->
                            entitlementUtils.getPlayability(
                                apiAssetCard,
                                { playability ->
                                    when (playability) {
                                        ApiAssetCard.Playability.PLAYABLE -> {
                                            AndroidThreadUtil.runOnUiThread {
                                                // If the view was rebound to a different card while
                                                // playability was pending, this stale result is
                                                // ignored.
                                                if (view.getTag(R.id.card_live_indicator) !== apiAssetCard) return@runOnUiThread
                                                val playButton =
                                                    view.findViewById<ImageView>(R.id.asset_play_button)
                                                playButton.visibility = View.VISIBLE

                                                // channelId wins when both ids are set; assetId is
                                                // used only when channelId is null.
                                                val assetToPlay =
                                                    apiAssetCard.channelId ?: apiAssetCard.assetId
                                                view.setOnClickListener {
                                                    ApiPlayAssetIdAction(assetToPlay)
                                                        .getHandled(actionHandler)
                                                }
                                            }
                                        }

                                        // Shows the same play button, but a click starts a login
                                        // action instead of playback.
                                        ApiAssetCard.Playability.POSSIBLY_NEED_LOGIN -> {
                                            AndroidThreadUtil.runOnUiThread {
                                                if (view.getTag(R.id.card_live_indicator) !== apiAssetCard) return@runOnUiThread
                                                val playButton =
                                                    view.findViewById<ImageView>(R.id.asset_play_button)
                                                playButton.visibility = View.VISIBLE
                                                view.setOnClickListener {
                                                    ApiLoginAction().getHandled(actionHandler)
                                                }
                                            }
                                        }

                                        // Unlike the other cases, this puts the listener on the
                                        // card image rather than the root view, and it runs the
                                        // card's own action.
                                        ApiAssetCard.Playability.LOCKED -> {
                                            AndroidThreadUtil.runOnUiThread {
                                                if (view.getTag(R.id.card_live_indicator) !== apiAssetCard) return@runOnUiThread
                                                val padlock =
                                                    view.findViewById<ImageView>(R.id.asset_padlock)
                                                padlock.visibility = View.VISIBLE
                                                view.findViewById<ImageView>(R.id.card_image)
                                                    .setOnClickListener {
                                                        apiAssetCard.action?.getHandled(actionHandler)
                                                    }
                                            }
                                        }

                                        else -> {
                                            // Other playability states - do nothing
                                        }
                                    }
                                }, { errorMsg ->
                                    Timber.w(errorMsg)
                                }
                            )
                        }
                    }

                    else -> {
                        // Reached when TimeUtils.isLive is false. The start time is parsed once
                        // and formatted with Joda in the default time zone.
                        val startTime =
                            ISO8601Util.newParser().parse(apiAssetCard.startTime)

                        // The checks run in the order today, tomorrow, yesterday. A start today at
                        // 18:30 reads as the translated TODAY text followed by " | 18:30". Any
                        // other day falls to the yyyy-MM-dd date and HH:mm time, separated by a
                        // space.
                        val startTimeText = when {
                            TimeUtils.isToday(
                                apiAssetCard.startTime
                            ) -> {
                                textProvider.getText(TextKeys.DATES.TODAY) + " | " + DateTime(
                                    startTime
                                ).toString("HH:mm")
                            }

                            TimeUtils.isTomorrow(
                                apiAssetCard.startTime
                            ) -> {
                                textProvider.getText(TextKeys.DATES.TOMORROW) + " | " + DateTime(
                                    startTime
                                ).toString("HH:mm")
                            }

                            TimeUtils.wasYesterday(
                                apiAssetCard.startTime
                            ) -> {
                                textProvider.getText(TextKeys.DATES.YESTERDAY) + " | " + DateTime(
                                    startTime
                                ).toString("HH:mm")
                            }

                            else -> {
                                DateTime(startTime).toString("yyyy-MM-dd") +
                                        " " + DateTime(startTime).toString("HH:mm")
                            }
                        }

                        view.findViewById<TextView>(R.id.card_start_time).text =
                            startTimeText

                        view.findViewById<TextView>(R.id.card_start_time).visibility =
                            View.VISIBLE
                        view.findViewById<LiveIndicatorView>(R.id.card_live_indicator).visibility =
                            View.GONE

                        // When the event is not on air, the card's action runs on click, as for
                        // non-live cards.
                        view.setOnClickListener {
                            apiAssetCard.action?.getHandled(actionHandler)
                        }
                    }
                }
            }
            else -> {
                view.setOnClickListener {
                    apiAssetCard.action?.getHandled(actionHandler)
                }
            }
        }
    }

    /**
     * Called at the end of every bind with the card being bound, after shared text, progress and
     * listeners are set.
     */
    abstract fun doImplementingCardSpecificThings(view: View, apiAssetCard: ApiAssetCard)
}
