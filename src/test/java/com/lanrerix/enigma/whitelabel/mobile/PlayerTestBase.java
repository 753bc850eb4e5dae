package com.lanrerix.enigma.whitelabel.mobile;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPlayAssetIdAction;
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment;
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;

/** Shared steps of the player tests: the home page, playing an asset as its card does, reading the controls. */
public abstract class PlayerTestBase extends AppTest {
    protected MainActivity main;

    /** Starts the app and returns the home page once it shows. */
    protected PageFragment home() {
        launch();
        main = waitForActivity(MainActivity.class);
        waitForText(main, "Movies");
        return page();
    }

    /** Logs in from the More tab as a user does, then goes back to the home page. */
    protected void logInAndGoHome(String user, String password) {
        logInAs(main, user, password);
        main.findViewById(R.id.pageFragment).performClick();
        waitForText(main, "Movies");
    }

    protected PageFragment page() {
        return (PageFragment) shownFragment(main);
    }

    /** Plays the asset as a card's play action does on the home page, and returns the player screen. */
    protected MobilePlaybackActivity play(String assetId) {
        new ApiPlayAssetIdAction(assetId).getHandled(page());
        return waitForActivity(MobilePlaybackActivity.class);
    }

    protected static String text(MobilePlaybackActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    protected static boolean shown(MobilePlaybackActivity player, int id) {
        View v = player.findViewById(id);
        return v.getVisibility() == View.VISIBLE && v.isShown();
    }

    protected static int seconds(String label) {
        int s = 0;
        for (String part : label.split(":")) s = s * 60 + Integer.parseInt(part);
        return s;
    }

    /** A finger drag along the seek bar from one fraction of its track to another. */
    protected static void drag(MobilePlaybackActivity player, SeekBar bar, float from, float to) {
        int[] xy = new int[2];
        bar.getLocationInWindow(xy);
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x0 = xy[0] + bar.getPaddingLeft() + from * track, x1 = xy[0] + bar.getPaddingLeft() + to * track;
        float y = xy[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y, 0));
    }
}
