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
import androidx.recyclerview.widget.RecyclerView;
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

    /** Clicks the first shown view with exactly this text, or its nearest clickable ancestor. */
    protected static void tapText(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Logs in through More → Log in, as a user would, and waits until More shows the user's name. */
    protected void logInAs(Activity main, String user, String password) {
        main.findViewById(R.id.moreFragment).performClick();
        waitForText(main, "Log in");
        tapText(main, "Log in");
        waitUntil("login screen", () -> main.findViewById(R.id.button_login) != null);
        ((TextView) main.findViewById(R.id.edit_login_username)).setText(user);
        ((TextView) main.findViewById(R.id.edit_login_password)).setText(password);
        main.findViewById(R.id.button_login).performClick();
        waitUntil("logged in", () -> main.findViewById(R.id.button_login) == null
                && ((TextView) main.findViewById(R.id.username_text)).length() > 0);
    }

    /** The view of the item at this adapter position, scrolled into sight, or null while it is not laid out. */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Opens the details page of a card of the shown page (page row, item in the row's carousel); returns the card's title. */
    protected String openDetails(Activity main, int pageRow, int rowItem) {
        View[] card = new View[1];
        waitUntil("card " + pageRow + "/" + rowItem, () -> {
            RecyclerView page = main.findViewById(R.id.componentRecycler);
            View row = page == null ? null : item(page, pageRow);
            return row != null && (card[0] = item(row.findViewById(R.id.carousel), rowItem)) != null;
        });
        String title = ((TextView) card[0].findViewById(R.id.card_title)).getText().toString();
        card[0].performClick();
        waitUntil("details of " + title, () -> main.findViewById(R.id.details_title) != null
                && ((TextView) main.findViewById(R.id.details_title)).getText().toString().equals(title));
        return title;
    }
}
