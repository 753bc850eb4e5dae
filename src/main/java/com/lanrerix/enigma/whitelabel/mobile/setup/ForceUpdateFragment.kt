package com.lanrerix.enigma.whitelabel.mobile.setup

import androidx.fragment.app.Fragment
import com.lanrerix.enigma.whitelabel.mobile.R

/**
 * Setup ends here when the backend reports that this app version must be updated. The layout
 * only tells the user so; there is no way onward from this screen.
 */
class ForceUpdateFragment : Fragment(R.layout.fragment_force_update)
