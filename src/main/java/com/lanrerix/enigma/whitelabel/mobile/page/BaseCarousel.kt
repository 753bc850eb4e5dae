/*
 * Defines an Epoxy carousel view that Epoxy's generated model sizes to wrap content width and
 * match parent height, with RecyclerView item animations turned off from construction.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

/**
 * Base carousel component.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
open class BaseCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : Carousel(context, attrs, defStyleAttr) {

    init {
        // Disable item animations.
        itemAnimator = null
    }

}
