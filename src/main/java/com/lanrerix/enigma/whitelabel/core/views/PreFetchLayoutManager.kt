/*
 * Extends LinearLayoutManager, vertical by default, so that it lays out items beyond the visible
 * area ahead of scrolling.
 */
package com.lanrerix.enigma.whitelabel.core.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PreFetchLayoutManager(
    val context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // A fixed 200 pixels of extra space, whatever the scroll state.
        return 200
    }
}
