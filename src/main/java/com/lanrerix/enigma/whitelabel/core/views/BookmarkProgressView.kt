/*
 * Shows bookmark progress by inflating a data-bound layout into this LinearLayout and forwarding
 * each progressFraction change to the binding; the view hides itself while the fraction is zero.
 */
package com.lanrerix.enigma.whitelabel.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanrerix.enigma.whitelabel.core.R
import com.lanrerix.enigma.whitelabel.core.databinding.LayoutBookmarkProgressBinding

class BookmarkProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {

    var viewBinding: LayoutBookmarkProgressBinding? = null

    var progressFraction = 0f
    set(value) {
        field = value
        viewBinding?.progressFraction = value

        // Only exactly 0f hides the view; any other value, including a negative one, makes it
        // visible.
        if (field == 0f){
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
    }
    init {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bookmark_progress, this, true)
        // Pushes the initial 0f to the binding; visibility is not changed here because the
        // property initializer does not run the setter.
        viewBinding?.progressFraction = progressFraction
    }
}
