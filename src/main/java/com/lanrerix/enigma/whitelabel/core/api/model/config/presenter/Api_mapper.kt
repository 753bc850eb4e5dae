/*
 * Converts an ApiTheme, whose color fields may be null, into a presenter Theme whose fields are
 * all non-null strings.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ApiTheme

fun ApiTheme.toPresenterModel(): Theme {
    // Each missing field becomes an empty string, so callers cannot tell an absent color from one
    // sent empty.
    return Theme(
        dark = this.dark ?: "",
        light = this.light ?: "",
        error = this.error ?: "",
        success = this.success ?: "",
        warning = this.warning ?: "",
        primaryTextColor = this.primaryTextColor ?: "",
        secondaryTextColor = this.secondaryTextColor ?: "",
        primaryBackgroundColor = this.primaryBackgroundColor ?: "",
        secondaryBackgroundColor = this.secondaryBackgroundColor ?: "",
        primaryBrandColor = this.primaryBrandColor ?: "",
    )
}
