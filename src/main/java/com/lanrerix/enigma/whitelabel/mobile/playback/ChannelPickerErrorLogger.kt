/*
 * Function object that logs each received message at error level through Timber.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import timber.log.Timber

object ChannelPickerErrorLogger : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        Timber.e(errorMessage)
    }
}
