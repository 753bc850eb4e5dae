/*
 * Shows a list of MoreItem models in a RecyclerView, one row per item. getItemViewType maps each
 * model's class to a layout id, and onCreateViewHolder inflates the binding matching that id.
 * onBindViewHolder then passes the model at that position to its holder. Any item other than
 * MoreButton or Spacing throws IllegalStateException. Items are read straight from itemModels by
 * position.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrerix.enigma.whitelabel.mobile.R
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemMoreButtonBinding
import com.lanrerix.enigma.whitelabel.mobile.databinding.SpacingSmallBinding
import java.util.ArrayList

class MoreItemAdapter(
    val itemModels: ArrayList<MoreItem>
) : RecyclerView.Adapter<MoreItemAdapter.MoreItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder {
        return when (viewType) {
            R.layout.item_more_button -> {
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ItemMoreButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ButtonViewHolder(binding)
            }
            R.layout.spacing_small -> {
                val binding = SpacingSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SpacingViewHolder(binding)
            }
            else -> {
                // Reached only if getItemViewType returns an id that this when does not list, so
                // the two must be kept in step.
                throw IllegalStateException("Unknown viewtype : $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: MoreItemViewHolder, position: Int) {
        val moreItem = itemModels[position]
        holder.bindView(moreItem)
    }

    /**
     * The layout resource id doubles as the view type. For example, a MoreButton yields
     * R.layout.item_more_button, which onCreateViewHolder turns into a ButtonViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemModels[position]) {
            is MoreButton -> {
                R.layout.item_more_button
            }
            is Spacing -> {
                R.layout.spacing_small
            }
            else -> {
                throw IllegalStateException("Unknown view type")
            }
        }
    }

    override fun getItemCount() = itemModels.size

    abstract inner class MoreItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The default does nothing, so SpacingViewHolder shows its layout with no data bound.
         */
        open fun bindView(moreItem: MoreItem) { }
    }

    inner class SpacingViewHolder(binding: SpacingSmallBinding) : MoreItemViewHolder(binding.root)

    inner class ButtonViewHolder(val binding: ItemMoreButtonBinding) : MoreItemViewHolder(binding.root) {
        override fun bindView(moreItem: MoreItem) {
            // This cast holds as long as ButtonViewHolder is created only for item_more_button,
            // which getItemViewType returns only for MoreButton.
            val model = moreItem as MoreButton

            binding.label = model.label
            binding.backgroundColor = model.getBackgroundColor()
            binding.textColor = model.getTextColor()
            // The listener is set again on every bind because holders are recycled, so a reused
            // row calls the onClick of its current model.
            binding.button.setOnClickListener {
                model.onClick.invoke()
            }
        }
    }
}
