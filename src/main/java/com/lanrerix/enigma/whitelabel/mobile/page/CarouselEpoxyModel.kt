/*
 * Binds one titled carousel row. It turns each asset into a card model keyed by the asset's id and
 * hands the list to the nested BaseCarousel. It then sets the title text and color and the row's
 * top margin. Finally it queues a short delayed scroll to the carousel's configured start index.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiCarousel
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.mobile.R

class CarouselEpoxyModel(
    private val apiCarousel: ApiCarousel,
    private val aspectRatio: AspectRatio,
    private val actionHandler: IActionHandler,
    private val theme: Theme?,
    private val textProvider: ITextProvider,
    private val entitlementUtils: EntitlementUtils
) : EpoxyModel<View>() {
    override fun bind(view: View) {
        // Each card gets its asset's id, which Epoxy uses to tell the carousel's models apart when
        // they are set again.
        val cards = apiCarousel.assets.map { assetCard ->
            AssetCardEpoxyModel(assetCard, aspectRatio, actionHandler, theme, textProvider, entitlementUtils).id(assetCard.id)
        }
        view.findViewById<BaseCarousel>(R.id.carousel).setModels(cards)
        // A null title becomes empty text, but the title view is still made visible.
        view.findViewById<TextView>(R.id.title).text = apiCarousel.title ?: ""
        view.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
        (view.layoutParams as RecyclerView.LayoutParams).apply {
            topMargin = view.resources.getDimension(R.dimen.component_spacing).toInt()
        }
        view.findViewById<TextView>(R.id.title).setTextColor(theme?.pTextColor ?: Color.WHITE)


        // The scroll is posted with a 10 ms delay on the current thread's looper, so it runs after
        // this bind returns and not during it; offset 0 puts the startIndex item at the leading
        // edge.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                (view.findViewById<RecyclerView>(R.id.carousel).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    apiCarousel.startIndex,
                    0
                )
            }
        }, 10)
    }

    override fun getDefaultLayout() = R.layout.view_carousel

}
