/*
 * Shows the full-screen Cast controller by extending the Cast framework's expanded controller,
 * adding a menu that holds the media route (Cast) button, and offering a static factory for the
 * Intent that opens it.
 */
package com.lanrerix.enigma.whitelabel.mobile.cast

import android.content.Context
import android.content.Intent
import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.lanrerix.enigma.whitelabel.mobile.R

class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        // Returning true keeps the inflated menu visible.
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(fromContext: Context): Intent {
            return Intent(fromContext, ExpandedControlsActivity::class.java)
        }
    }
}
