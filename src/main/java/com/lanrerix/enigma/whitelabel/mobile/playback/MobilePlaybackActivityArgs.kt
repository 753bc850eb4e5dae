/*
 * Carries the one required playback argument, the asset id, to and from a Bundle under the key
 * "assetId". fromBundle throws IllegalArgumentException if the value is missing or null, and
 * toBundle writes the same key, so the two calls round-trip.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.os.Bundle

import androidx.navigation.NavArgs

data class MobilePlaybackActivityArgs(val assetId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobilePlaybackActivityArgs {
            bundle.classLoader = MobilePlaybackActivityArgs::class.java.classLoader
            val __assetId: String
            if (bundle.containsKey("assetId")) {
                // A key that is present but holds null gets its own error message, separate from
                // the missing-key case.
                __assetId = bundle.getString("assetId") ?: throw IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
            return MobilePlaybackActivityArgs(__assetId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("assetId", this.assetId)
        return result
    }


}
