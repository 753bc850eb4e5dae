/*
 * Observes initialization error messages and posts a runnable to the UI thread that shows each one
 * as a long toast.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import androidx.lifecycle.Observer
import com.lanrerix.enigma.core.util.AndroidThreadUtil

class InitializeErrorObserver(val activity: MobilePlaybackActivity) : Observer<String?>{
    override fun onChanged(errorMessage: String?) {
        AndroidThreadUtil.runOnUiThread(ShowErrorToastRunnable(this, errorMessage))
    }
}
