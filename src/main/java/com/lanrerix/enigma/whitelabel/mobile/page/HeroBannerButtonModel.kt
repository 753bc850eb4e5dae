/*
 * Holds a hero banner button's label and the callback run with the clicked view.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.view.View

data class HeroBannerButtonModel(
    val label: String,
    val onClickCallback: (View) -> Unit
)
