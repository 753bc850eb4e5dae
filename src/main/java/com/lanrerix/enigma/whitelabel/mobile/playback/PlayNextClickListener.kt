/*
 * Forwards each click to the activity's next-content view model as a play-next press.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.view.View

class PlayNextClickListener(private val observer: UpNextCardObserver) : View.OnClickListener {
    override fun onClick(view: View?) {
        observer.activity.nextContentViewModel.playNextButtonPressed()
    }
}
