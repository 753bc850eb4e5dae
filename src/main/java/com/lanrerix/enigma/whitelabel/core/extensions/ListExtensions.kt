package com.lanrerix.enigma.whitelabel.core.extensions

import kotlin.math.ceil
import kotlin.math.min

/**
 * Splits a list into multiple sublist with maximum size [maxLength].
 *
 * @param maxLength the maximum length of the resulting sublist.
 */
internal fun <T> List<T>.splitIntoSublists(maxLength: Int): List<List<T>> {
    if(maxLength <= 0) {
        throw IllegalArgumentException("maxLength expeted to be > 0. Was $maxLength")
    }
    // For example, 10 items with maxLength 4 gives ceil(2.5) = 3 sublists of sizes 4, 4 and 2.
    val size = ceil(this.size.toFloat() / maxLength.toFloat()).toInt()
    val result = ArrayList<List<T>>(size)
    for(i in 0 until this.size step maxLength) {
        // Clamped so the last sublist stops at the final element; an empty list gives an empty
        // result.
        val endIndex = min(i + maxLength - 1, this.size - 1)
        result.add(slice(i..endIndex))
    }
    return result
}
