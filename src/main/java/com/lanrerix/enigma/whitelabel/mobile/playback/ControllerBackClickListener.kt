/*
 * Forwards each click to the activity's next-content view model, reached through the up-next card
 * observer.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.view.View

class ControllerBackClickListener(private val observer: UpNextCardObserver) : View.OnClickListener {
    override fun onClick(view: View?) {
        observer.activity.nextContentViewModel.controllerBackButtonPressed()
    }
}
