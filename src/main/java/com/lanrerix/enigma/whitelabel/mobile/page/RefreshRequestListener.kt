/*
 * Single-method callback that SeasonPickerEpoxyModel invokes after a season is picked.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

fun interface RefreshRequestListener {
    fun onRefreshRequest()
}
