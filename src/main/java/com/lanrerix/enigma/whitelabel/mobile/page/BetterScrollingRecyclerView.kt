/*
 * The vertical list records where each touch starts and, on a move, compares horizontal and
 * vertical travel from that point. Once the horizontal travel passes the touch slop and exceeds
 * the vertical travel, it stops intercepting for the rest of that gesture, so a sideways-scrolling
 * child keeps the touch. The childIsScrolling flag holds that decision from the move until the
 * next up, cancel or down. Every constructor runs initialize, which installs the vertical layout
 * manager and reads the slop.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrerix.enigma.whitelabel.core.views.PreFetchLayoutManager
import kotlin.math.abs

/**
 * Tracks horizontal scrolls in child views and then stops the parent (vertical) list from intercepting them
 */
class BetterScrollingRecyclerView : RecyclerView {
    private var originalX = 0f
    private var originalY = 0f
    private var touchSlop = 0
    /**
     * Set once a gesture is judged horizontal and cleared on down, up or cancel, so the decision
     * covers a single gesture only.
     */
    private var childIsScrolling = false

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        // Runs after the super constructor returns, so this vertical manager replaces any layout
        // manager set during construction.
        layoutManager = PreFetchLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(MotionEventCompat.getActionMasked(ev)) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                childIsScrolling = false
                return false
            }
            MotionEvent.ACTION_DOWN -> {
                childIsScrolling = false
                // Anchor point for the distances measured by every later MOVE in this gesture.
                setOriginalMotionEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (childIsScrolling) {
                    return false
                }
                val distanceInX = calculateDistanceX(ev)
                val distanceInY = calculateDistanceY(ev)
                // Example with a slop of 16: moving 30 px across and 10 down marks the child as
                // scrolling, while 30 across and 40 down falls through to normal vertical
                // interception.
                if (distanceInX > touchSlop && distanceInX > distanceInY) {
                    childIsScrolling = true
                    return false
                }
            }
        }
        // DOWN events and undecided MOVE events still reach the base class, so its own vertical
        // drag detection keeps working.
        return super.onInterceptTouchEvent(ev)
    }

    private fun setOriginalMotionEvent(ev: MotionEvent) {
        originalX = ev.x
        originalY = ev.y
    }

    private fun calculateDistanceX(ev: MotionEvent): Int {
        // The float distance is truncated toward zero before it is compared with the integer slop.
        return abs(originalX - ev.x).toInt()
    }

    private fun calculateDistanceY(ev: MotionEvent): Int {
        return abs(originalY - ev.y).toInt()
    }

}
