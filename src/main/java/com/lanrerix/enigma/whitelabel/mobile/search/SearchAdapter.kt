/*
 * Shows search results as asset cards: the ListAdapter diffs each new list of ApiAssetCard,
 * inflates one carousel item binding per card, and bind fills it in. Bind sets the data-binding
 * variables, sizes the image as a landscape grid cell from the container width less the item's
 * padding, then puts that width into the image URL.
 */
package com.lanrerix.enigma.whitelabel.mobile.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.withOrientationOrFirst
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemCarouselAssetBinding
import com.lanrerix.enigma.whitelabel.mobile.util.MobileSizeUtils

class SearchAdapter(
    private val config: ConfigFile?,
    private val containerWidth: Int,
    private val actionHandler: IActionHandler
) : ListAdapter<ApiAssetCard, SearchAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ApiAssetCard>() {
    /**
     * Cards with the same assetId are treated as one item, so a card whose other fields changed is
     * rebound in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: ApiAssetCard, newItem: ApiAssetCard): Boolean = oldItem.assetId == newItem.assetId
    
    /**
     * Relies on ApiAssetCard's equals to decide whether an existing item needs rebinding.
     */
    override fun areContentsTheSame(oldItem: ApiAssetCard, newItem: ApiAssetCard): Boolean = oldItem == newItem
}) {
    
    inner class ViewHolder(private val viewBinding: ItemCarouselAssetBinding) : RecyclerView.ViewHolder(viewBinding.root){
        fun bind(asset: ApiAssetCard) {
            viewBinding.assetId = asset.assetId
            viewBinding.theme = config?.theme
            viewBinding.title = asset.title
            
            // The listener is replaced on every bind, so a recycled holder runs the action of the
            // card it now shows; a null action makes the tap do nothing.
            viewBinding.assetImage.setOnClickListener {
                asset.action?.getHandled(actionHandler)
            }
            
            val horizontalPadding = viewBinding.layoutRoot.paddingLeft + viewBinding.layoutRoot.paddingRight
            val (width, height) = MobileSizeUtils.getGridImageSize(
                viewBinding.root.context,
                containerWidth,
                horizontalPadding,
                "landscape"
            )
            // The computed width is used twice: here for the view, and below in the URL.
            viewBinding.assetImage.layoutParams.width = width
            viewBinding.assetImage.layoutParams.height = height
            
            // Image is requested at the rendered width via the "w" query parameter
            viewBinding.imageUrl = StringBuilder().append("").apply {
                // With no images, no URL is built and the image URL stays empty.
                if (!asset.images.isNullOrEmpty()) {
                    append(asset.images?.withOrientationOrFirst("LANDSCAPE")?.url)
                    append("?w=")
                    append(width)
                }
            }.toString()
            // Applies the new values at once, so a recycled view does not briefly show the
            // previous card.
            viewBinding.executePendingBindings()
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCarouselAssetBinding = ItemCarouselAssetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    
}
