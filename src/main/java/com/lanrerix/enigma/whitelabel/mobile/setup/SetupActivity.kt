/*
 * Hosts the setup flow. The setup theme is applied before super.onCreate so the layout inflates
 * with it, and the window resizes when the soft keyboard opens.
 */
package com.lanrerix.enigma.whitelabel.mobile.setup

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.lanrerix.enigma.whitelabel.mobile.R

class SetupActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.SetupTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
