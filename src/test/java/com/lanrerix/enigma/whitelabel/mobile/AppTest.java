package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lanrerix.enigma.backend.BackendServer;
import com.lanrerix.enigma.device.ShadowCastContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as the device would: the application from the manifest, the launcher activity from
 * its launcher intent, and every activity the app starts in turn, against the backend stand-in on
 * loopback. Background work is real (HTTP threads), so waits let the main looper and real time run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowCastContext.class)
public abstract class AppTest {
    protected static final long TIMEOUT_MS = 20000;
    protected final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Read by the SDK stand-in when the application initializes it; set before the application.
        if (System.getProperty("exposure.base.url") == null) {
            System.setProperty("exposure.base.url", BackendServer.start().baseUrl());
        }
    }

    @After
    public void closeActivities() {
        for (ActivityController<? extends Activity> c : started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity, as the home screen does. */
    protected Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    protected Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app run until an activity of the class is started (by the app) and shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T waitForActivity(final Class<T> cls) {
        final Activity[] found = new Activity[1];
        waitUntil(cls.getSimpleName() + " started", () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity a = start(next);
                if (cls.isInstance(a)) found[0] = a;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Runs the main looper with real time passing until the condition holds. */
    protected void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) return;
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /** Lets queued work run for a while of real and looper time. */
    protected void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil("settle", () -> System.currentTimeMillis() >= end);
    }

    /** The first shown view whose text is exactly the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected void waitForText(Activity activity, String text) {
        waitUntil("text '" + text + "'", () -> findText(activity.getWindow().getDecorView(), text) != null);
    }

    protected static void assertShown(Activity activity, String text) {
        assertTrue("shown: " + text, findText(activity.getWindow().getDecorView(), text) != null);
    }

    /** Clicks the first shown view with this text, or its nearest clickable ancestor, as a tap does. */
    protected static void tapText(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no text '" + text + "' shown");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("clickable: " + text, v.performClick());
    }

    /** A finger tap (down, up) on the middle of the view, through the activity as the screen delivers it. */
    protected static void touch(Activity activity, View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
