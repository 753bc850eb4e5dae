/*
 * Declares a pause and resume pair that other objects can drive.
 */
package com.lanrerix.enigma.whitelabel.core.utils

interface Resumable {
    fun pause()
    fun resume()
}
