/*
 * Hides the soft keyboard for the window that holds this view.
 */
package com.lanrerix.enigma.whitelabel.core.extensions

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.hideKeyboard() {
    val inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    // If no InputMethodManager is found, nothing happens; flag 0 asks for no extra hide options.
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}
