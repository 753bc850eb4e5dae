/*
 * Binds one episode card: it shows the description and duration only when they have content, loads
 * the image through ImageUtils and gives the start-time text the image's width. It also hangs two
 * LiveData observers from the view model on the card. The bookmarks observer drives the progress
 * bar, and the entitlements observer switches between the play button and the padlock. Each
 * observer is saved as a view tag keyed by its widget id. When a recycled view is bound again, the
 * previous observer is removed before the new one is added. Without this, a card's old observer
 * would keep writing into the reused view.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.UserPlayHistory
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetIdAction
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.ImageUtils
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel
import com.lanrerix.enigma.whitelabel.mobile.R
import org.joda.time.Period

class EpisodeCardEpoxyModel(apiAssetCard: ApiAssetCard,
                            private val aspectRatio: AspectRatio,
                            actionHandler: IActionHandler,
                            private val theme: Theme?,
                            private val textProvider: ITextProvider,
                            val viewModel: DetailsComponentViewModel,
                            private val lifecycleOwner: LifecycleOwner) : BaseAssetCardEpoxyModel(apiAssetCard, actionHandler, theme, textProvider ){

    override fun doImplementingCardSpecificThings(view: View, apiAssetCard: ApiAssetCard) {
        val imageView = view.findViewById<ImageView>(R.id.episode_image)
        // Clears the last bound image so a recycled view doesn't show the previous card's picture
        // while the new one loads.
        imageView.setImageDrawable(null)

        if (apiAssetCard.description.isEmpty()) {
            view.findViewById<TextView>(R.id.card_description).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.card_description).visibility = View.VISIBLE

        }

        // A null duration counts as 0, so a null, zero or negative duration hides the duration
        // text.
        if ((apiAssetCard.duration ?: 0) <= 0) {
            view.findViewById<TextView>(R.id.card_duration).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.card_duration).visibility = View.VISIBLE
        }

        view.findViewById<TextView>(R.id.card_description).text = apiAssetCard.description
        // The text is set even when hidden; the duration goes to Period as a long, and null
        // becomes 0.
        view.findViewById<TextView>(R.id.card_duration).text = TimeUtils.periodToMinutesString(Period(
            (apiAssetCard.duration?.toLong() ?: 0)), textProvider)

        val maxHeightForLandscape = view.context.resources.getDimension(R.dimen.list_card_image_landscape_height).toInt()
        val maxHeightForPortrait = view.context.resources.getDimension(R.dimen.list_card_image_portrait_height).toInt()

        // The returned width sizes the start-time text below, so that text lines up with the
        // loaded image.
        val width =
            ImageUtils.selectAndLoadImage(view.findViewById(R.id.episode_image), apiAssetCard.images, aspectRatio, maxHeightForLandscape, maxHeightForPortrait)

        view.findViewById<TextView>(R.id.card_start_time).layoutParams.width = width
        view.findViewById<TextView>(R.id.card_description).setTextColor(theme?.pTextColor ?: Color.WHITE)
        view.findViewById<TextView>(R.id.card_duration).setTextColor(theme?.pTextColor ?: Color.WHITE)

        // Hidden by default; only the bookmarks observer shows it, and only once a played percent
        // exists for this asset.
        view.findViewById<ProgressBar>(R.id.card_progressbar).visibility = View.GONE

        // The tag holds the observer added at the last bind of this view, and removing it stops a
        // previous card's history from setting this bar.
        @Suppress("UNCHECKED_CAST")
        val oldBookmarksObserver = view.getTag(R.id.card_progressbar) as? Observer<UserPlayHistory>
        oldBookmarksObserver?.let { viewModel.bookmarks.removeObserver(it) }
        val bookmarksObserver = Observer<UserPlayHistory> { history ->
            val percent = history.getPlayedPercentForAsset(apiAssetCard)

            // A null percent leaves the bar hidden; otherwise the value is cut down by toInt
            // before it becomes the progress.
            if(percent != null) {
                val progress = percent.toInt()
                view.findViewById<ProgressBar>(R.id.card_progressbar).visibility = View.VISIBLE
                view.findViewById<ProgressBar>(R.id.card_progressbar).progress = progress

            }


        }
        view.setTag(R.id.card_progressbar, bookmarksObserver)
        viewModel.bookmarks.observe(lifecycleOwner, bookmarksObserver)


        // The play button and padlock start hidden until the entitlements observer gets a map and
        // picks one of them.
        view.findViewById<ImageView>(R.id.play_button).visibility = View.GONE

        view.findViewById<ImageView>(R.id.padlock).visibility = View.GONE



        view.setOnClickListener {
            apiAssetCard.action?.getHandled(actionHandler)
        }



        // The same tag-and-remove step as for bookmarks, keyed on the padlock id.
        @Suppress("UNCHECKED_CAST")
        val oldEntitlementsObserver = view.getTag(R.id.padlock) as? Observer<Map<String, Boolean>>
        oldEntitlementsObserver?.let { viewModel.entitlementsMap.removeObserver(it) }
        // The card counts as entitled only when its asset id maps to exactly true; a missing key
        // or false shows the padlock.
        val entitlementsObserver = Observer<Map<String, Boolean>> { map ->
            if(map[apiAssetCard.assetId] == true) {
                view.findViewById<ImageView>(R.id.play_button).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.padlock).visibility = View.GONE
                // When entitled, an image tap plays the asset by id instead of running the card's
                // own action.
                view.findViewById<ImageView>(R.id.episode_image).setOnClickListener {
                    ApiPlayAssetIdAction(apiAssetCard.assetId).getHandled(actionHandler)



                }
            } else {
                view.findViewById<ImageView>(R.id.play_button).visibility = View.GONE
                view.findViewById<ImageView>(R.id.padlock).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.episode_image).setOnClickListener {
                    apiAssetCard.action?.getHandled(actionHandler)

                }


            }
            }
        view.setTag(R.id.padlock, entitlementsObserver)
        viewModel.entitlementsMap.observe(lifecycleOwner, entitlementsObserver)



    }


    /**
     * The layout that holds every view id looked up in the bind method above.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.view_episode_card

    }
}
