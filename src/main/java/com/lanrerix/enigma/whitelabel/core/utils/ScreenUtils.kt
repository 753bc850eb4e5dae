package com.lanrerix.enigma.whitelabel.core.utils

import android.content.Context

object ScreenUtils {
    /**
     * Returns the screen size in pixels: first is the width, second is the height.
     */
    fun getScreenDimensionsInPixels(context: Context): Pair<Int, Int> {
        val displayMetrics = context.resources.displayMetrics
        return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
