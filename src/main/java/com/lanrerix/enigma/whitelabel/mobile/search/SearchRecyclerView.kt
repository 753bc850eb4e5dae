/*
 * A RecyclerView that swaps visibility with a separate empty view: when the adapter has zero items
 * the empty view shows and the list hides, and the reverse otherwise. An observer on the current
 * adapter repeats the check on change, insert and remove, and setAdapter moves that observer from
 * the old adapter to the new one. Both setAdapter and setEmptyView run the check, so either may be
 * called first.
 */
package com.lanrerix.enigma.whitelabel.mobile.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private var emptyView: View? = null

    /**
     * Move and range-changed callbacks are not overridden because they leave the item count
     * unchanged.
     */
    private val observer = object : AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    internal fun checkIfEmpty() {
        // Does nothing until both an empty view and an adapter are set.
        if (emptyView != null && adapter != null) {
            val emptyViewVisible = adapter!!.itemCount == 0
            emptyView!!.setVisibility(if (emptyViewVisible) View.VISIBLE else View.GONE)
            visibility = if (emptyViewVisible) View.GONE else View.VISIBLE
        }
    }

    override fun setAdapter(newAdapter: Adapter<*>?) {
        val oldAdapter = adapter
        // Unregistering first stops a replaced adapter from still toggling the views.
        oldAdapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(newAdapter)
        newAdapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        checkIfEmpty()
    }
}
