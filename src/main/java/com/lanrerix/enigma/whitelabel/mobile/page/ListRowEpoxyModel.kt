/*
 * Renders one asset card as a row with an optional title. Each bind gives the BaseCarousel in the
 * layout a list holding one ListCardEpoxyModel. It then shows or hides the title and sets the
 * row's top margin to match.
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

class ListRowEpoxyModel(
    private val apiAssetCard: ApiAssetCard,
    private val aspectRatio: AspectRatio,
    val title: String?,
    private val actionHandler: IActionHandler,
    private val theme: Theme?,
    private val textProvider: ITextProvider,
    private val entitlementUtils: EntitlementUtils
) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.view_oneitemcarousel

    override fun bind(view: View) {
        // The card model takes its Epoxy id from the asset id, so the carousel can match a rebind
        // of the same asset against the model it already holds.
        view.findViewById<BaseCarousel>(R.id.carousel).setModels(
            listOf(
                ListCardEpoxyModel(apiAssetCard, aspectRatio, actionHandler, theme, textProvider, entitlementUtils)
                    .id(apiAssetCard.id)
            )
        )
        // A title gets the component_spacing margin above the row; without one the title is GONE
        // and list_row_spacing is used. The cast to RecyclerView.LayoutParams requires the view to
        // sit inside a RecyclerView, otherwise it throws ClassCastException.
        if(title != null) {
            view.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.title).text = title
            (view.layoutParams as RecyclerView.LayoutParams).topMargin = view.resources.getDimension(R.dimen.component_spacing).toInt()
        } else {
            view.findViewById<TextView>(R.id.title).visibility = View.GONE
            (view.layoutParams as RecyclerView.LayoutParams).topMargin = view.resources.getDimension(R.dimen.list_row_spacing).toInt()
        }
        // Falls back to white when there is no theme, and the color is set even while the title is
        // hidden.
        view.findViewById<TextView>(R.id.title).setTextColor(theme?.pTextColor ?: Color.WHITE)
    }
}
