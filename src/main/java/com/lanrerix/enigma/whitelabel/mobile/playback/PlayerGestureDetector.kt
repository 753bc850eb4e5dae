/*
 * Turns fling gestures into vertical swipe callbacks for subclasses. onFling measures how far the
 * finger travelled between the two events and skips flings that start within 100 pixels of the
 * screen's bottom. It calls onSwipeDown or onSwipeUp only when vertical travel beats horizontal,
 * and every fling is reported as consumed.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import com.lanrerix.enigma.whitelabel.core.utils.ScreenUtils

import kotlin.math.abs

/**
 * Detects certain swipe gestures in the app and calls some abstract functions.
 */
abstract class PlayerGestureDetector(val context: Context) :
    GestureDetector.SimpleOnGestureListener() {

    private val MINIMUM_DISTANCE_FROM_EDGE = 100

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        // A null first event counts as a start at 0,0.
        val x1: Float = event1?.x ?: 0F
        val x2: Float = event2?.x ?: 0F
        val y1: Float = event1?.y ?: 0F
        val y2: Float = event2?.y ?: 0F

        val deltaX = abs(x2 - x1)
        val deltaY = abs(y2 - y1)

        // Ignore flings that start close to the bottom edge of the screen
        if (y1 > ScreenUtils.getScreenDimensionsInPixels(context).second - MINIMUM_DISTANCE_FROM_EDGE) {
            return true
        }

        // For example, 30 px across and 120 px down with positive velocityY is a swipe down. A
        // velocityY of zero calls neither callback.
        if (deltaY > deltaX) {
            when {
                velocityY > 0 -> onSwipeDown()
                velocityY < 0 -> onSwipeUp()
            }
        }

        return true
    }

    abstract fun onSwipeUp()
    abstract fun onSwipeDown()

}
