package com.lanrerix.enigma.whitelabel.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

class SnappingChannelPickerRecycler (context: Context, attributeSet: AttributeSet) :
    EpoxyRecyclerView(context, attributeSet) {

    private var selectedPosition = 0

    init {
        itemAnimator = null
    }

    fun snapToChannelIndex(selectedPosition: Int, focus: Boolean) {

        this.selectedPosition = selectedPosition

        // NO_POSITION is still stored as the selection, but no scroll is attempted.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            smoothScrollToSelectedPosition(selectedPosition, focus)
        }
    }

    private fun smoothScrollToSelectedPosition(position: Int, focus: Boolean) {

        postDelayed({
            var item = findViewOnScreen(position, focus)
            if (item != null) {
                // A positive offset means the item sits right of centre. With width 1000,
                // item.x 700 and item width 200, the result is 800 - 500 = 300.
                smoothScrollBy(calculateOffsetOfCenterOfItem(item).toInt(), 0)
            }  else {
                // If our target item wasn't found, we need to scroll to it. Some layouts have to
                // scroll to an item in order for onCreateViewHolder to even be called on it
                super.scrollToPosition(position)

                // Give layouts a moment to bind our item view.
                postDelayed({
                    // Second and last attempt; if the item is still not laid out, no scroll
                    // happens.
                    item = findViewOnScreen(position, focus)
                    if (item != null) {
                        smoothScrollBy(calculateOffsetOfCenterOfItem(item!!).toInt(), 0)
                    }
                }, 50)
            }
        }, 100)
    }

    private fun findViewOnScreen(
        position: Int,
        focus: Boolean
    ): View? {
        var item: View? = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val childViewHolder = getChildViewHolder(child)
                // Every child whose adapter position matches is focused when focus is set, and the
                // last match is returned.
                if (childViewHolder.adapterPosition == position) {
                    if (focus) {
                        child?.requestFocus()
                    }
                    item = child
                }
            }
        }
        return item
    }

    private fun calculateOffsetOfCenterOfItem(item: View): Float {
        val layoutCenter = width / 2
        val itemCenter = item.x + item.width / 2
        return itemCenter - layoutCenter
    }
}
