/*
 * Parses a "w:h" string into width and height floats, falling back to 16:9, then converts sizes
 * between the two sides and compares ratios by their parts. Because 8:4 and 2:1 have different
 * parts, equals treats them as different.
 */
package com.lanrerix.enigma.whitelabel.core.utils

import timber.log.Timber

class AspectRatio(aspectString: String?) {
    private var w: Float = 16F
    private var h: Float = 9F

    init {
        val aspectSplit = aspectString?.split(":")
        // Only a string with exactly one colon is parsed; for example "4:3" gives w=4 and h=3,
        // while null or "4:3:1" keeps 16:9.
        if (aspectSplit?.size == 2) {
            try {
                w = aspectSplit[0].toFloat()
                h = aspectSplit[1].toFloat()
            } catch (e: NumberFormatException) {
                Timber.e("Could not read imageAspectRatio, using defaults")
            }
        }
    }

    fun getFraction(): Float {
        return w / h
    }

    /**
     * For example, a 16:9 ratio with height 90 gives width 160.
     */
    fun getWidth(height: Float): Float {
        return (w * height) / h
    }

    fun getHeight(width: Float): Float {
        return (h * width) / w
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AspectRatio) {
            return false
        }
        return w == other.w && h == other.h
    }

    override fun hashCode(): Int {
        return w.hashCode() xor h.hashCode()
    }

    override fun toString(): String {
        return "${w.toInt()}:${h.toInt()}"
    }

    fun isWide(): Boolean {
        return w >= h
    }

}
