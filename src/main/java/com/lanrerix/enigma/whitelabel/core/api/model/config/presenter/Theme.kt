/*
 * Stores the theme's colors as strings and turns each into a color int through a getter, parsing
 * the string again on every read with no caching. @Parcelize generates the Parcelable code, so a
 * Theme can be put in a Bundle or Intent whole. A malformed color string is only detected when the
 * getter that reads it is first called.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.config.presenter

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Theme(
    val dark: String,
    val light: String,
    val error: String,
    val success: String,
    val warning: String,
    val primaryTextColor: String,
    val secondaryTextColor: String,
    val primaryBackgroundColor: String,
    val secondaryBackgroundColor: String,
    val primaryBrandColor: String
) : Parcelable{

    /**
     * Color.parseColor reads "#RRGGBB" as opaque, so "#FF0000" gives 0xFFFF0000, while "#AARRGGBB"
     * keeps its alpha, so "#80FF0000" gives 0x80FF0000; it throws IllegalArgumentException for a
     * string it cannot parse.
     */
    @ColorInt fun getParsedColor(color: String): Int {
        return Color.parseColor(color)
    }

    /**
     * Parses primaryBackgroundColor, so it returns the same int as pBackgroundColor.
     */
    @get:ColorInt
    val pBackgroundColorRes: Int
        get() = getParsedColor(primaryBackgroundColor)

    @get:ColorInt
    val darkColor: Int
        get() = getParsedColor(dark)

    @get:ColorInt
    val lightColor: Int
        get() = getParsedColor(light)

    @get:ColorInt
    val errorColor: Int
        get() = getParsedColor(error)

    @get:ColorInt
    val successColor: Int
        get() = getParsedColor(success)

    @get:ColorInt
    val warningColor: Int
        get() = getParsedColor(warning)

    @get:ColorInt
    val pTextColor: Int
        get() = getParsedColor(primaryTextColor)

    @get:ColorInt
    val sTextColor: Int
        get() = getParsedColor(secondaryTextColor)

    @get:ColorInt
    val pBackgroundColor: Int
        get() = getParsedColor(primaryBackgroundColor)

    @get:ColorInt
    val sBackgroundColor: Int
        get() = getParsedColor(secondaryBackgroundColor)

    @get:ColorInt
    val pBrandColor: Int
        get() = getParsedColor(primaryBrandColor)

}
