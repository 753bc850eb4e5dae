package com.lanrerix.enigma.whitelabel.mobile.util.itemdecoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.mobile.R

/**
 * Draws circular page indicators below the items of a horizontally paging [RecyclerView].
 */
class CirclePageIndicatorDecoration(
        val theme: Theme?
) : RecyclerView.ItemDecoration() {

    /**
     * Density is read once from system resources, not from the RecyclerView's context.
     */
    companion object {
        // Device's current density.
        private val DP = Resources.getSystem().displayMetrics.density
    }

    /**
     * Space reserved below every item in getItemOffsets, where the dots are drawn.
     */
    private val mIndicatorHeight = (DP * 16).toInt()

    private val mIndicatorStrokeWidth = DP * 4

    private val mIndicatorItemLength = 4 * DP

    private val mIndicatorItemPadding = 8 * DP

    private val mInterpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint = Paint()

    private var colorActive: Int = 0xFFFFFFFF.toInt()

    private var colorInactive: Int = 0x66FFFFFF

    init {
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        // A null theme or missing color falls back to white for active dots and semi-transparent
        // white for inactive ones.
        colorActive = theme?.pBrandColor ?: 0xFFFFFFFF.toInt()
        colorInactive = theme?.pTextColor ?: 0x66FFFFFF
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Without an adapter, zero dots are drawn.
        val itemCount = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // Keeps the padding at zero rather than negative when there are no items.
        val paddingBetweenItems = 0.coerceAtLeast(itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // At density 2 with 5 items: dots take 5 × 8 = 40 px and gaps take 4 × 16 = 64 px. That
        // totals 104 px, so in a 1080 px view the row starts at 488.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f - parent.resources.getDimension(R.dimen.margin_large)
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()

        // With no visible item, only the inactive dots are drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress: Float = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint)
        } else {
            var highlightStart = indicatorStartX + itemWidth * highlightPosition

            // calculate partial highlight
            val partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress

            // draw the cut off highlight
            highlightStart += partialLength
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom inset so the indicator does not cover item content.
        outRect.bottom = mIndicatorHeight
    }

}
