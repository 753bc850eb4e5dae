/*
 * A MoreButton whose background is parsed from the theme's primary brand color.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.graphics.Color
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme

class SubPageButton(
  label: String,
  theme: Theme,
  onClick : () -> Unit
) : MoreButton(label, theme, onClick) {
  /**
   * Color.parseColor throws IllegalArgumentException for an unrecognized color string.
   */
  override fun getBackgroundColor() = Color.parseColor(theme.primaryBrandColor)
}
