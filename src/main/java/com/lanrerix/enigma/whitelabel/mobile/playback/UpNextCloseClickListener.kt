/*
 * Closes the playback activity on any click of the up-next close button.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.view.View

class UpNextCloseClickListener(private val observer: UpNextCardObserver) : View.OnClickListener {
    override fun onClick(view: View?) {
        observer.activity.finish()
    }
}
