/*
 * Binds a grid card so that a whole number of cards fits across the screen. The column count comes
 * from resources and depends on whether the aspect ratio is wide. Screen width, spacing and
 * padding give one column's width, and the aspect ratio turns that width into a height. The image,
 * title and start-time views are all sized to that width. Glide then loads the first image at the
 * computed height.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.core.utils.GlideRequestOptions
import com.lanrerix.enigma.whitelabel.core.utils.ScreenUtils
import com.lanrerix.enigma.whitelabel.mobile.R

class GridCardEpoxyModel(
    private var aspectRatio: AspectRatio,
    apiAssetCard: ApiAssetCard,
    actionHandler: IActionHandler,
    theme: Theme?,
    textProvider: ITextProvider,
    entitlementUtils: EntitlementUtils) : BaseAssetCardEpoxyModel(apiAssetCard, actionHandler, theme, textProvider, entitlementUtils){



    override fun doImplementingCardSpecificThings( view: View,
                                                   apiAssetCard: ApiAssetCard) {

        // Clears the last bound image so a recycled cell shows no stale picture, which matters
        // most when this card has no images.
        view.findViewById<ImageView>(R.id.card_image).setImageDrawable(null)

        // Wide ratios use the landscape column count; all others use the portrait one.
        val desiredColumns = if (aspectRatio.isWide()) {
            view.resources.getInteger(
                R.integer.carousel_landscape_grid_columns
            )
        } else {
            view.resources.getInteger(
                R.integer.carousel_portrait_grid_columns
            )
        }

        val screenWidth = ScreenUtils.getScreenDimensionsInPixels(view.context).first.toInt()
        val horizontalSpacing = view.resources.getDimension(R.dimen.grid_recycler_item_spacing).toInt()
        val padding = view.resources.getDimension(R.dimen.grid_recycler_padding).toInt()


        // Screen width minus gaps between columns and outer padding, shared evenly across columns
        val width = ((screenWidth - (((desiredColumns - 1) * horizontalSpacing) + (padding * 2))).toFloat())/ desiredColumns

        // For example, a 1080 px screen with 3 columns, 10 px spacing and 20 px padding gives
        // (1080 − (20 + 40)) / 3 = 340 px, and the aspect ratio derives the height from that
        // width.
        val height = aspectRatio.getHeight(width)
        view.findViewById<ImageView>(R.id.card_image).layoutParams.width = width.toInt()
        view.findViewById<ImageView>(R.id.card_image).layoutParams.height = height.toInt()
        // The title and start time share the image width so text wraps within the column.
        view.findViewById<TextView>(R.id.card_title).layoutParams.width = width.toInt()

        view.findViewById<TextView>(R.id.card_start_time).layoutParams.width = width.toInt()


        // A null or empty image list skips loading, so the cleared image stays empty; otherwise
        // only the first image's url is used, with the card height added as an h query parameter.
        if (!apiAssetCard.images.isNullOrEmpty()) {
            Glide.with(view.findViewById<ImageView>(R.id.card_image).context).load("${apiAssetCard.images?.get(0)?.url}?h=${height.toInt()}")
                .placeholder(R.color.image_placeholder_background_color)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(GlideRequestOptions.cacheRequestOptions)
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.card_image))
        }




    }

    /**
     * The layout that must hold card_image, card_title and card_start_time.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.view_gridassetcard
    }


}
