/*
 * Shows a horizontal season picker whose entries come from the view model's seasonPickerData
 * LiveData. Each bind builds a new adapter, so a recycled view never keeps an earlier bind's
 * listener or seasons. Picking a season first passes the number to seasonWasSelected and then asks
 * the refresh listener to refresh, so the view model is updated before the refresh is requested.
 * With a theme, a fader view gets a gradient from the background color to its transparent form,
 * and the title takes the theme's text color.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.lanrerix.enigma.whitelabel.core.actions.ISeasonChangedListener
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel
import com.lanrerix.enigma.whitelabel.core.views.PreFetchLayoutManager
import com.lanrerix.enigma.whitelabel.mobile.R
import com.lanrerix.enigma.whitelabel.mobile.decorators.ExtraHorizontalSpaceAtEndsDecoration
import com.lanrerix.enigma.whitelabel.mobile.detailpage.SeasonPickerRecyclerAdapter

class SeasonPickerEpoxyModel(
    private val theme: Theme?,
    private val textProvider: ITextProvider,
    val viewModel: DetailsComponentViewModel,
    val lifecycleOwner: LifecycleOwner,
    private val refreshRequestListener: RefreshRequestListener,
) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.view_season_picker

    override fun bind(view: View) {
        val adapter = SeasonPickerRecyclerAdapter(
            object : ISeasonChangedListener {
                override fun onSeasonChanged(seasonNr: Int) {
                    viewModel.seasonWasSelected(seasonNr)
                    refreshRequestListener.onRefreshRequest()
                }
            },
            theme
        )
        with(view.findViewById<RecyclerView>(R.id.season_picker_recycler)) {
            layoutManager = PreFetchLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Assigning the new adapter replaces the one set by an earlier bind of this recycled
            // view.
            this.adapter = adapter
            // A recycled view keeps the decoration from its earlier bind.
            if (itemDecorationCount == 0) addItemDecoration(
                ExtraHorizontalSpaceAtEndsDecoration(
                    0,
                    resources.getDimension(R.dimen.series_detail_season_picker_extra_spacing).toInt()
                )
            )
        }

        // Without a theme, the fader and the title keep whatever the layout or an earlier bind
        // gave them.
        theme?.let {
            val background = it.pBackgroundColor
            // Keeps the background's red, green and blue but sets alpha to 0. For example,
            // 0xFF202020 becomes 0x00202020, so the fade ends in the same hue rather than in
            // transparent black.
            val transparentBg = Color.argb(
                0,
                Color.red(background),
                Color.green(background),
                Color.blue(background)
            )
            // RIGHT_LEFT puts the first color at the right edge, so the fader is clear on the
            // right and solid background on the left.
            val backgroundFade = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    transparentBg,
                    background
                )
            ).apply {
                cornerRadius = 0f
            }
            view.findViewById<View>(R.id.season_picker_fader).background = backgroundFade
            view.findViewById<TextView>(R.id.season_picker_title).setTextColor(it.pTextColor)
        }

        // The observer lives until lifecycleOwner is destroyed. LiveData hands over the current
        // value once the owner is active, so a rebound view fills its seasons without waiting for
        // a change, and each update replaces the adapter's whole list.
        viewModel.seasonPickerData.observe(lifecycleOwner, Observer { seasons ->
            adapter.seasons = seasons
        })
    }


}
