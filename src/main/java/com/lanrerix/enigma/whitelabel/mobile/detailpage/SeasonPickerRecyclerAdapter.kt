/*
 * Shows a row of season numbers and reports taps on unselected seasons to the supplied listener.
 * The seasons setter replaces the whole list, and each holder then styles its row from the theme.
 * The selected season is ringed in the brand colour, and the other seasons stay clickable.
 */
package com.lanrerix.enigma.whitelabel.mobile.detailpage

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrerix.enigma.whitelabel.core.actions.ISeasonChangedListener
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.viewModel.SeasonPickerListItemModel
import com.lanrerix.enigma.whitelabel.mobile.R

class SeasonPickerRecyclerAdapter(
    private val seasonClickListener: ISeasonChangedListener,
    private val theme: Theme?
) : RecyclerView.Adapter<SeasonPickerRecyclerAdapter.SeasonViewHolder>() {

    private val _seasons = mutableListOf<SeasonPickerListItemModel>()


    var seasons: List<SeasonPickerListItemModel>
        get() = _seasons
        set(value) {
            _seasons.clear()
            _seasons.addAll(value)
            // Every row is rebound, because the old and new lists are not diffed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.season_picker_item, parent, false)

        return SeasonViewHolder(view)
    }

    override fun getItemCount() = _seasons.size

    override fun onBindViewHolder(holder: SeasonPickerRecyclerAdapter.SeasonViewHolder, position: Int) {
        holder.bind(_seasons[position])
    }

    inner class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: SeasonPickerListItemModel) {
            // With no theme, rows keep their layout styling and get no click listener, so no
            // season can be picked.
            theme?.let {
                val textColor = it.pTextColor
                itemView.findViewById<TextView>(R.id.season_title).setTextColor(textColor)
                // Requires the item layout's background to be a GradientDrawable, since the cast
                // throws otherwise.
                val drawable = itemView.background as GradientDrawable
                val strokeWidth = itemView.context.resources
                    .getDimension(R.dimen.series_detail_season_picker_selected_season_circle_stroke_width)
                    .toInt()

                if (model.selected) {
                    drawable.setStroke(strokeWidth, it.pBrandColor)
                    itemView.setOnClickListener(null)
                } else {
                    // Colour 0 is fully transparent, so the ring vanishes but keeps its width.
                    drawable.setStroke(strokeWidth, 0)
                    itemView.setOnClickListener {
                        // The index is looked up at click time, and indexOf returns the first
                        // equal model if duplicates exist.
                        seasonClickListener.onSeasonChanged(_seasons.indexOf(model))
                    }
                }
            }
            itemView.findViewById<TextView>(R.id.season_title).text = model.seasonNumber.toString()
        }
    }
}
