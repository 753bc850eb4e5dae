/*
 * Shows or hides the up-next overlay as the observed next card changes. When a card arrives, it
 * starts a linear countdown animation that widens the progress background through
 * UpNextAnimatorUpdateListener. It then wires the play-next, overlay and close clicks, applies the
 * brand colour and the play label, closes the playback controls and reveals the overlay. A null
 * card hides the overlay and shows the loaded player UI again. Every view is looked up by id on
 * the activity, so the activity's layout must contain each of them.
 */
package com.lanrerix.enigma.whitelabel.mobile.playback

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.lanrerix.enigma.whitelabel.mobile.R

class UpNextCardObserver(val activity: MobilePlaybackActivity) : Observer<ApiAssetCard?> {
    override fun onChanged(card: ApiAssetCard?) {
        // The close button's listener is set on every change, including when the card is null.
        activity.findViewById<ImageView>(R.id.up_next_close_button)
            .setOnClickListener(UpNextCloseClickListener(this))
        if (card != null) {
            // Grows the progress background across the button while the countdown runs
            val animator = ValueAnimator.ofInt(
                1,
                activity.resources.getDimension(R.dimen.upnext_button_width).toInt()
            )
            // The countdown length is read from resources in milliseconds, which is
            // ValueAnimator's duration unit.
            val animationDuration = activity.resources.getInteger(R.integer.up_next_countdown_duration)
            animator.duration = animationDuration.toLong()
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(UpNextAnimatorUpdateListener(this))
            animator.start()
            activity.findViewById<ConstraintLayout>(R.id.play_next_button_container)
                .setOnClickListener(PlayNextClickListener(this))
            activity.findViewById<ConstraintLayout>(R.id.upNextOverlay)
                .setOnClickListener(ControllerBackClickListener(this))
            // Falls back to white when the config, theme or brand colour is missing.
            activity.findViewById<ConstraintLayout>(R.id.play_next_button_container)
                .setBackgroundColor(
                    activity.appConfigHandler.config?.theme?.pBrandColor ?: Color.WHITE
                )
            val navigationText: TextView = activity.findViewById(R.id.up_next_countdown_text)
            navigationText.text = activity.textProvider.getText(
                TextKeys.PLAY
            )
            activity.playbackViewModel.closePlaybackControls()
            activity.findViewById<ConstraintLayout>(R.id.upNextOverlay)
                .visibility = View.VISIBLE
        } else {
            activity.viewBinding?.exoplayerControls?.loadedUi?.visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.upNextOverlay).visibility = View.GONE
        }
    }

}
