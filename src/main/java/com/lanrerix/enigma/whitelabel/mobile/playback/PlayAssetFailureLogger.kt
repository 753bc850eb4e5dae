/*
 * Logs one fixed warning through Timber on each call and ignores its string argument.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import timber.log.Timber

object PlayAssetFailureLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Timber.w("Couldn't get channel picker data")
    }
}
