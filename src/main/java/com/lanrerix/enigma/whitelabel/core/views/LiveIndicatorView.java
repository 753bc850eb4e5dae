/*
 * A LinearLayout that inflates the live_indicator layout into itself through data binding and
 * starts a blinking animation on its dot, so the dot blinks from construction on without any call
 * from the caller.
 */
package com.lanrerix.enigma.whitelabel.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanrerix.enigma.whitelabel.core.R;
import com.lanrerix.enigma.whitelabel.core.databinding.LiveIndicatorBinding;

public class LiveIndicatorView extends LinearLayout {

    LiveIndicatorBinding viewBinding;

    public LiveIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated children become children of this view.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.live_indicator, this, true);

        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink_fade);
        // setAnimation only attaches the animation to the dot, which is why it is started on the
        // next line.
        viewBinding.liveIndicatorDot.setAnimation(blinkAnimation);
        blinkAnimation.start();
    }

}
