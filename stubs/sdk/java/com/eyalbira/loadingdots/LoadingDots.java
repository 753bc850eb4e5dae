// Stand-in for the loading-dots library's LoadingDots view: written from this app's use of it.
package com.eyalbira.loadingdots;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * A row of round dots that fade in and out one after another while animating. The animation
 * starts when the view is attached and stops when it is detached.
 */
public class LoadingDots extends LinearLayout {

    private static final int DOTS_COUNT = 3;
    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_SPACE_DP = 4;
    private static final long FADE_DURATION_MS = 400;

    private final View[] dots = new View[DOTS_COUNT];
    private int dotsColor = Color.GRAY;

    public LoadingDots(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only LinearLayout: dot count, size, spacing and color stay fixed in
     * this stub, unlike the library, which reads them from its own XML attributes.
     */
    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(DOT_SIZE_DP * density);
        int space = Math.round(DOT_SPACE_DP * density);
        for (int i = 0; i < DOTS_COUNT; i++) {
            View dot = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(dotsColor);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(space, 0, space, 0);
            addView(dot, params);
            dots[i] = dot;
        }
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        for (View dot : dots) {
            ((GradientDrawable) dot.getBackground()).setColor(color);
        }
    }

    /** Fades the dots in turn, repeating until stopAnimation. */
    public void startAnimation() {
        // The dots fade in alpha in this stub, unlike the library, whose dots bounce.
        for (int i = 0; i < DOTS_COUNT; i++) {
            AlphaAnimation fade = new AlphaAnimation(1f, 0.2f);
            fade.setDuration(FADE_DURATION_MS);
            fade.setStartOffset(i * FADE_DURATION_MS / DOTS_COUNT);
            fade.setRepeatMode(Animation.REVERSE);
            fade.setRepeatCount(Animation.INFINITE);
            dots[i].startAnimation(fade);
        }
    }

    public void stopAnimation() {
        for (View dot : dots) {
            dot.clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
