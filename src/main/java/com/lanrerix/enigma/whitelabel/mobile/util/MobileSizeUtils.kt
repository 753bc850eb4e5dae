package com.lanrerix.enigma.whitelabel.mobile.util

import android.content.Context
import com.lanrerix.enigma.whitelabel.mobile.R
import kotlin.math.floor
import kotlin.math.max

/**
 * Defines the sizes and proportions of various images.
 *
 * A Pair of Ints is always a size of an image in pixels given in the order: width, height.
 */
object MobileSizeUtils {

    /**
     * Calculates the number of columns in a [RecyclerView] (we implicitly assume that the mobile application
     * is using [GridLayoutManager]) based on the container's width in pixels and orientation.
     *
     * @param containerWidthPx the width of the container in which the element is situated.
     * @param orientation the orientation, it should be either [CraftedContainer.PORTRAIT] or [CraftedContainer.LANDSCAPE].
     */
    fun getNumberOfColumnsInContainer(
            context: Context,
            containerWidthPx: Int,
            orientation: String
    ): Int {
        // Only the exact string "portrait" selects the portrait width; any other value, including
        // a typo, falls back to the landscape width.
        val imageWidth = if (orientation == "portrait") {
            context.resources.getDimension(R.dimen.carousel_image_card_portrait_width)
        } else {
            context.resources.getDimension(R.dimen.carousel_image_card_landscape_width)
        }

        // getDimension returns pixels. For example, 1080 px / 300 px = 3.6 gives 3 columns. A
        // container narrower than one card gives 0.
        return floor(containerWidthPx / imageWidth).toInt()
    }

    /**
     * Calculates the size of an element that is part of a grid of images. The goal is to have at most default entity width
     * as the element's width and fill the whole container width with entities.
     *
     * @param containerWidthPx the width of the container in which the element is situated.
     * @param itemHorizontalPaddingPx how much space needs to be subtracted from a single item in order to show empty space between each element on the columns.
     * @param orientation the orientation, it should be either [CraftedContainer.PORTRAIT] or [CraftedContainer.LANDSCAPE].
     */
    fun getGridImageSize(
            context: Context,
            containerWidthPx: Int,
            itemHorizontalPaddingPx: Int,
            orientation: String
    ): Pair<Int, Int> {
        // The ratio is width / height, so height = width / ratio. At 0.6, portrait cards are
        // taller than wide.
        val (singleCardWidth, aspectRatio) = if (orientation == "portrait") {
            context.resources.getDimension(R.dimen.carousel_image_card_portrait_width) to 0.6f
        } else {
            context.resources.getDimension(R.dimen.carousel_image_card_landscape_width) to 16.0f / 9.0f
        }

        val numberInSingleLine = getNumberOfColumnsInContainer(context, containerWidthPx, orientation)

        // Just add all possible padding to the calculation.
        @Suppress("NAME_SHADOWING")
        val paddedCardWidth = if (numberInSingleLine >= 1) {
            (max(singleCardWidth, containerWidthPx.toFloat() / numberInSingleLine)) - itemHorizontalPaddingPx
        } else {
            // With zero columns the default width is kept and no padding is subtracted.
            singleCardWidth
        }

        // For example, 1080 px in 3 columns of 300 px stretches each card to 360. Minus 16 px
        // padding that is 344 wide and, in portrait, 344 / 0.6 = 573 high. Both are truncated to
        // Int.
        return paddedCardWidth.toInt() to (paddedCardWidth / aspectRatio).toInt()
    }

    /**
     * Similarly to [getGridImageSize] calculates the size of an element. The difference is that the goal of this
     * function is to have at most default entity width as the element's width and ensure that there is visual indication that the
     * last card can be scrolled further.
     *
     * In order to have a visual cue for the user a card needs to be in a carousel and leave some margin after it. This function ensures it.
     *
     * @param containerWidthPx the width of the container in which the element is situated.
     * @param itemHorizontalPaddingPx how much space needs to be subtracted from a single item in order to show empty space between each element.
     * @param orientation the orientation, it should be either [CraftedContainer.PORTRAIT] or [CraftedContainer.LANDSCAPE].
     */
    fun getCarouselImageSize(
            context: Context,
            containerWidthPx: Int,
            itemHorizontalPaddingPx: Int,
            orientation: String
    ): Pair<Int, Int> {
        val (singleCardWidth, aspectRatio) = if (orientation == "portrait") {
            context.resources.getDimension(R.dimen.carousel_image_card_portrait_width) to 0.6f
        } else {
            context.resources.getDimension(R.dimen.carousel_image_card_landscape_width) to 16f / 9f
        }

        // Fraction of a card left visible after the last full card.
        val carouselCardDivident = 0.25f
        // Reserves a quarter card after the last full one. For example, 1080 / 300 = 3.6, and 3.6
        // - 0.25 gives 3.35, so 3 full cards fit.
        val numberInSingleLine = floor((containerWidthPx.toFloat() / singleCardWidth) - carouselCardDivident)

        // Just add all possible padding to the calculation. Also make sure there is a visual indication that there are
        // more items in the carousel.
        @Suppress("NAME_SHADOWING")
        val paddedCardWidth = if (numberInSingleLine < 1) {
            // Not even one card plus a quarter fits, so the default width is used without padding.
            singleCardWidth
        } else {
            // Include padding also in the last element.
            val singleCardWidthWithMargin = (containerWidthPx / (numberInSingleLine + carouselCardDivident))
            // 1080 / 3.25 = 332.3, minus 16 px padding gives 316.3. Because the count was floored,
            // this width is never below the default, and exactly a quarter card stays visible.
            max(singleCardWidth, singleCardWidthWithMargin) - itemHorizontalPaddingPx
        }

        return paddedCardWidth.toInt() to (paddedCardWidth / aspectRatio).toInt()
    }

    /**
     * Calculates the size of an image used on [AssetDetailsActivity] and represents it in the order: width, height in pixels.
     */
    fun getDetailImageSize(context: Context): Pair<Int, Int> {
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The image spans the full screen width at 16:9, so 1080 px wide gives 607 px high.
        return screenWidth to (screenWidth / (16f / 9f)).toInt()
    }
}
