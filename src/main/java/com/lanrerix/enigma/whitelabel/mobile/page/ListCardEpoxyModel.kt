/*
 * Fills in the list card's own parts on top of the shared BaseAssetCardEpoxyModel binding:
 * description, duration, image size, start-time width, text colours and the click action. Both
 * text views are first made visible and filled, then hidden where data is missing. This way a
 * reused view never keeps a GONE state left over from another card.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrerix.enigma.whitelabel.core.TimeUtils
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.core.utils.ImageUtils
import com.lanrerix.enigma.whitelabel.mobile.R

import org.joda.time.Period

class ListCardEpoxyModel(
    apiAssetCard: ApiAssetCard,
    private val aspectRatio: AspectRatio,
    actionHandler: IActionHandler,
    private val theme: Theme?,
    private val textProvider: ITextProvider,
    entitlementUtils: EntitlementUtils
) : BaseAssetCardEpoxyModel(apiAssetCard, actionHandler, theme, textProvider, entitlementUtils) {

    override fun doImplementingCardSpecificThings(view: View, apiAssetCard: ApiAssetCard) {
        view.findViewById<ImageView>(R.id.card_image).setImageDrawable(null)

        val cardDescription = view.findViewById<TextView>(R.id.card_description)
        cardDescription.visibility = View.VISIBLE
        val cardDuration = view.findViewById<TextView>(R.id.card_duration)
        cardDuration.visibility = View.VISIBLE

        cardDescription.text = apiAssetCard.description
        // Joda's Period(long) reads the value as milliseconds, so a duration of 5,400,000 is a
        // 90-minute period; a null duration becomes zero, and that view is hidden further down.
        cardDuration.text = TimeUtils.periodToMinutesString(
            Period(
                (apiAssetCard.duration ?: 0).toLong()
            ), textProvider
        )

        val currentContext = view.context
        // getDimension returns pixels as a float, and the value is truncated to an int here.
        val landscapeMaxHeight = currentContext.resources.getDimension(R.dimen.list_card_image_landscape_height).toInt()
        val portraitMaxHeight = currentContext.resources.getDimension(R.dimen.list_card_image_portrait_height).toInt()

        val cardImage = view.findViewById<ImageView>(R.id.card_image)
        // selectAndLoadImage picks and loads an image within the landscape or portrait height
        // limit and returns the width it used.
        val imageWidth = ImageUtils.selectAndLoadImage(
            cardImage, apiAssetCard.images, aspectRatio, landscapeMaxHeight, portraitMaxHeight
        )
        // The start-time label is set to the same width as the image.
        view.findViewById<TextView>(R.id.card_start_time).layoutParams.width = imageWidth

        if (apiAssetCard.description.isNullOrEmpty()) {
            cardDescription.visibility = View.GONE
        }
        // A zero or negative duration is hidden just like a missing one.
        if (apiAssetCard.duration == null) {
            cardDuration.visibility = View.GONE
        } else if (apiAssetCard.duration!! <= 0) {
            cardDuration.visibility = View.GONE
        }
        cardDescription.setTextColor(theme?.pTextColor ?: Color.WHITE)
        cardDuration.setTextColor(theme?.pTextColor ?: Color.WHITE)
        view.setOnClickListener {
            // With no action, tapping the card does nothing.
            apiAssetCard.action?.getHandled(actionHandler)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_listcard
    }
}
