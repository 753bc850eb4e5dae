/*
 * Lays out a carousel asset card sized by its aspect ratio. The base model binds the title, live
 * state and click handling, then calls this hook. The hook clears the old image and asks
 * ImageUtils to pick and load one of the card's images, passing the landscape and portrait height
 * dimensions. It then gives the title and start-time views the width that call returns, and sets
 * the card's root to the image height plus the title height.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.core.utils.ImageUtils
import com.lanrerix.enigma.whitelabel.mobile.R

class AssetCardEpoxyModel(
    apiAssetCard: ApiAssetCard,
    private val aspectRatio: AspectRatio,
    actionHandler: IActionHandler,
    theme: Theme?,
    textProvider: ITextProvider,
    entitlementUtils: EntitlementUtils
) : BaseAssetCardEpoxyModel(
    apiAssetCard = apiAssetCard,
    actionHandler = actionHandler,
    theme = theme,
    textProvider = textProvider,
    entitlementUtils = entitlementUtils

) {

    override fun doImplementingCardSpecificThings(view: View, apiAssetCard: ApiAssetCard) {

        // Clearing the drawable first stops a reused view from showing the previous card's picture
        // while the new image loads.
        view.findViewById<ImageView>(R.id.card_image).setImageDrawable(null)
        val landscapeHeight =
            (view.context.resources.getDimension(R.dimen.carousel_image_card_landscape_height).toInt())
        val portraitHeight =
            (view.context.resources.getDimension(R.dimen.carousel_image_card_portrait_height).toInt())
        val titleHeight = (view.context.resources.getDimension(R.dimen.card_title_height).toInt())

        val card_image: ImageView = view.findViewById<ImageView>(R.id.card_image)
        val calculatedWidth = ImageUtils.selectAndLoadImage(
            card_image,
            apiAssetCard.images,
            aspectRatio,
            landscapeHeight,
            portraitHeight
        )
        view.findViewById<TextView>(R.id.card_title).layoutParams.apply {
            width = calculatedWidth
            height = titleHeight
        }
        view.findViewById<TextView>(R.id.card_start_time).layoutParams.apply {
            width = calculatedWidth
        }
        // The root height uses whatever height the image's layout params hold after
        // selectAndLoadImage, plus the fixed title height. For example, a 200 px image with a 40
        // px title gives a 240 px card.
        view.layoutParams.apply {

            val imageParams = card_image.layoutParams
            height = imageParams.height + titleHeight
        }

    }


}
