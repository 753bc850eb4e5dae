package com.lanrerix.enigma.whitelabel.mobile.playback

import android.view.MotionEvent
import android.view.View

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Listener for finger touches on the player.
 * Calculates the distance the user moved their finger from when they first pressed the player.
 */
class PlayerTouchListener(
    private val playerClickListener: PlayerClickListener
) : View.OnTouchListener {

    /**
     * How many pixels the user may have moved their finger from press to release for it to count as a "click".
     * The user most likely tried to "click" if they didn't move their finger much.
     *
     * Screen density differs for different phones?
     * This may have to account for that.
     */
    private val MAXIMUM_MOVE_DISTANCE_FOR_CLICK = 20

    /**
     * -1 means no press has been recorded yet, so no drag distance is measured.
     */
    var startX: Int = -1
    var startY: Int = -1

    /**
     * Only ever reset here and never read.
     */
    var startZoomDistance: Int = 0

    /**
     * Keeps its last value. A release without a recorded press reuses the previous distance.
     */
    var dragDistance = 0

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        event?.let {

            if (it.action == MotionEvent.ACTION_DOWN) {
                startX = it.x.toInt()
                startY = it.y.toInt()
            }

            if (it.action == MotionEvent.ACTION_UP) {

                startZoomDistance = 0

                if (startX >= 0) {
                    // Straight-line distance. Moving 12 and 16 pixels gives 20, which is not below
                    // 20, so it is no click.
                    dragDistance = abs(
                        sqrt(
                            (abs(startX - it.x).toDouble().pow(2) + abs(
                                startY - it.y
                            ).toDouble().pow(2))
                        )
                            .toInt()
                    )
                }
            }

            if (it.action == MotionEvent.ACTION_UP && dragDistance < MAXIMUM_MOVE_DISTANCE_FOR_CLICK) {
                playerClickListener.onClick()
            }
        }

        // Always consumes the event, so the view's own touch handling never runs.
        return true
    }
}
