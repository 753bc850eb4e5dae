/*
 * Shows one image card: an image spanning the screen width and sized to the image's own
 * proportions, a title, an optional description and a click that fires the card's action. bind
 * first clears the image, both texts and the click listener, because Epoxy reuses views.
 * Everything is then set only when the card has at least one image, so a card with no images stays
 * blank and does nothing on click.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiImageCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.GlideRequestOptions
import com.lanrerix.enigma.whitelabel.core.utils.ScreenUtils
import com.lanrerix.enigma.whitelabel.mobile.R

class ImageCardEpoxyModel(
    private val apiImageCard: ApiImageCard,
    private val theme: Theme?,
    private val actionHandler: IActionHandler
) : EpoxyModel<View>() {

    override fun bind(view: View) {
        view.findViewById<ImageView>(R.id.image).setImageDrawable(null)
        view.findViewById<TextView>(R.id.image_title).text = null
        view.findViewById<TextView>(R.id.image_description).text = null
        view.setOnClickListener(null)

        // Only the first image is used; any others are ignored.
        apiImageCard.images.firstOrNull()?.let {
            val screenWidth = ScreenUtils.getScreenDimensionsInPixels(view.context).first.toInt()
            // The ratio string comes from the image's own size, for example "1600:900" for a
            // 1600x900 image, and the slot height follows from the screen width.
            val height = AspectRatio("${it.width}:${it.height}").getHeight(screenWidth.toFloat()).toInt()
            (view.findViewById<ImageView>(R.id.image).layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                lp.height = height
            }

            // The computed height is sent as an h query parameter, so the fetched image matches
            // the slot; the placeholder colour shows while it loads, followed by a 200 ms
            // cross-fade.
            Glide.with(view.findViewById<ImageView>(R.id.image).context)
                .load("${it.url}?h=$height")
                .placeholder(R.color.image_placeholder_background_color)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(GlideRequestOptions.cacheRequestOptions)
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.image))

            view.findViewById<TextView>(R.id.image_title).apply {
                text = apiImageCard.title
                // Falls back to white when there is no theme or it has no pTextColor.
                setTextColor(theme?.pTextColor ?: Color.WHITE)
            }
            when {
                // A null or empty description hides the view, and its text stays null from the
                // reset above.
                apiImageCard.description.isNullOrEmpty() -> {
                    view.findViewById<TextView>(R.id.image_description).apply {
                        visibility = View.GONE
                    }
                }
                else -> {
                    view.findViewById<TextView>(R.id.image_description).apply {
                        setTextColor(theme?.pTextColor ?: Color.WHITE)
                        // Set visible again explicitly, because a reused view may still be GONE
                        // from an earlier card.
                        visibility = View.VISIBLE
                        text = apiImageCard.description
                    }
                }
            }
            view.setOnClickListener {
                // With no action, the click does nothing.
                apiImageCard.action?.getHandled(actionHandler)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_image_card
    }
}
