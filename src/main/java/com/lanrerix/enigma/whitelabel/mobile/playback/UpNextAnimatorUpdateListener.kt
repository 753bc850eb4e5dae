/*
 * Drives the up-next progress bar by setting the progress background's width to each animated
 * value and requesting a new layout.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.animation.ValueAnimator
import android.view.View
import com.lanrerix.enigma.whitelabel.mobile.R

class UpNextAnimatorUpdateListener(private val observer: UpNextCardObserver) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val playNextButtonProgress =
            observer.activity.findViewById<View>(R.id.progress_background)
        val params = playNextButtonProgress.layoutParams
        // The animator must be built with ofInt, because the animated value is cast to Int.
        params.width = animator.animatedValue as Int
        observer.activity.findViewById<View>(R.id.progress_background)
            .requestLayout()
    }
}
