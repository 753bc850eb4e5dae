/*
 * Renders one horizontal row of asset cards as an Epoxy model. On each bind it builds a
 * GridCardEpoxyModel for every card, passing along the shared ratio, handler, theme and helpers,
 * and gives them to the carousel in view_single_row. It then shows or hides the optional title and
 * sets the row's top margin to match.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.mobile.R

class SingleRowEpoxyModel(
    private val aspectRatio: AspectRatio,
    private val components: List<ApiAssetCard>,
    private val actionHandler: IActionHandler,
    private val theme: Theme?,
    private val title: String? = null,
    private val textProvider: ITextProvider,
    private val entitlementUtils: EntitlementUtils
) : EpoxyModel<View>() {
    override fun bind(view: View) {
        // Each child model is keyed by its card id, so the carousel can match cards across
        // rebinds.
        val compModels = components.map { assetCard->
            GridCardEpoxyModel(aspectRatio, assetCard, actionHandler, theme, textProvider, entitlementUtils).id(assetCard.id)
        }
        view.findViewById<BaseCarousel>(R.id.carousel).setModels(compModels)
        // Whether a title exists picks the top margin: component_spacing with a title,
        // grid_row_spacing without one.
        if (title != null) {
            view.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.title).text = title
            (view.layoutParams as RecyclerView.LayoutParams).topMargin =
                view.getResources().getDimension(R.dimen.component_spacing).toInt()
        } else {
            // Recycled views may have been bound with a title before, so it must be hidden again
            // here; GONE also frees its space.
            view.findViewById<TextView>(R.id.title).visibility = View.GONE
            (view.layoutParams as RecyclerView.LayoutParams).topMargin =
                view.getResources().getDimension(R.dimen.grid_row_spacing).toInt()
        }
        // Falls back to white when no theme is given; the colour is set even while the title is
        // hidden.
        view.findViewById<TextView>(R.id.title).setTextColor(theme?.pTextColor ?: Color.WHITE)
    }

    /**
     * The layout must hold a BaseCarousel with id carousel and a TextView with id title.
     */
    override fun getDefaultLayout(): Int = R.layout.view_single_row
}
