/*
 * A carousel that pages item by item, settling on one item after each fling through a
 * PagerSnapHelper.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class SnappyCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCarousel(
    context, attrs, defStyleAttr
) {
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    init {
        // attachToRecyclerView throws if an OnFlingListener is already set, so any listener from
        // the base class is cleared first.
        onFlingListener = null
        snapHelper.attachToRecyclerView(this)
    }
}
