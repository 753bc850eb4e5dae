/*
 * Shows the held error message as a long toast using the application context;
 * InitializeErrorObserver posts it to the UI thread.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.widget.Toast

class ShowErrorToastRunnable(private val observer: InitializeErrorObserver, private val errorMessage: String?) :
    Runnable {
    override fun run() {
        Toast.makeText(
            observer.activity.applicationContext,
            errorMessage,
            Toast.LENGTH_LONG
        ).show()
    }
}
