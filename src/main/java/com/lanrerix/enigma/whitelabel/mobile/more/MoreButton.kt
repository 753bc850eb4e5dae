/*
 * Base for MoreItem entries with a label, theme and click action; subclasses supply the background
 * color.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.graphics.Color
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme

abstract class MoreButton(
    val label: String,
    val theme: Theme,
    val onClick: () -> Unit
) : MoreItem {

    abstract fun getBackgroundColor(): Int
    fun getTextColor(): Int {
        // parseColor throws IllegalArgumentException for an unparseable theme color.
        return Color.parseColor(theme.primaryTextColor)
    }
}
