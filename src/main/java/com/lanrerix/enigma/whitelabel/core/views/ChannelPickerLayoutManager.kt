/*
 * Lays out channel items horizontally with the extra layout space from PreFetchLayoutManager, but
 * refuses horizontal scrolling until a caller sets allowScrolling to true.
 */
package com.lanrerix.enigma.whitelabel.core.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class ChannelPickerLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) : PreFetchLayoutManager(context, orientation, reverseLayout) {

    var allowScrolling: Boolean = false

    override fun canScrollHorizontally(): Boolean {
        return allowScrolling
    }
}
