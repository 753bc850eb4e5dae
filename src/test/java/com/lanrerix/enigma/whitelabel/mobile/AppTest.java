package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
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
import androidx.fragment.app.Fragment;
import com.lanrerix.enigma.core.context.EnigmaRiverContext;
import com.lanrerix.enigma.device.ShadowCastContext;
import com.lanrerix.enigma.whitelabel.core.WhiteLabelApplication;
import com.lanrerix.enigma.whitelabel.mobile.setup.MobileSetupFragment;
import dagger.android.support.HasSupportFragmentInjector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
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

    /** Clicks the shown view with exactly this text (or its nearest clickable parent). */
    protected static void click(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        assertTrue("shown: " + text, v != null);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** A new fragment of the class injected by the app's own Dagger graph: its fields are the app's objects. */
    protected <T extends Fragment> T injected(T fragment) {
        ((HasSupportFragmentInjector) app()).supportFragmentInjector().inject(fragment);
        return fragment;
    }

    /** The app's session manager logs the user in, as its log-in screens do. */
    protected void logIn(String username, String password) {
        final String[] result = new String[1];
        injected(new MobileSetupFragment()).getSessionManager().login(username, password,
                session -> { result[0] = "ok"; return Unit.INSTANCE; },
                error -> { result[0] = error; return Unit.INSTANCE; });
        waitUntil("log-in of " + username, () -> result[0] != null);
        assertEquals("ok", result[0]);
    }

    /** Runs a suspending function of the app to its result, as runBlocking does. */
    protected static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the code with the SDK stand-in, and the app's objects first built meanwhile, pointed at another server. */
    protected void withBaseUrl(String url, ThrowingRunnable code) throws Throwable {
        String backend = System.getProperty("exposure.base.url");
        System.setProperty("exposure.base.url", url);
        EnigmaRiverContext.initialize(app(), new WhiteLabelApplication.WhitelabelContextConfig());
        try {
            code.run();
        } finally {
            System.setProperty("exposure.base.url", backend);
            EnigmaRiverContext.initialize(app(), new WhiteLabelApplication.WhitelabelContextConfig());
        }
    }

    /** The fragment the navigation host (R.id.nav_host_fragment) shows now. */
    protected static androidx.fragment.app.Fragment shownFragment(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logs in through the app's screens: More, its log-in entry, e-mail and password, the log-in button. */
    protected void logInAs(MainActivity main, String user, String password) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_nav))
                .setSelectedItemId(R.id.moreFragment);
        String logIn = main.textProvider.getText(com.lanrerix.enigma.whitelabel.core.translations.TextKeys.getLOG_IN());
        waitForText(main, logIn);
        findText(main.getWindow().getDecorView(), logIn).performClick();
        waitUntil("log-in screen", () -> main.findViewById(R.id.edit_login_username) != null);
        ((TextView) main.findViewById(R.id.edit_login_username)).setText(user);
        ((TextView) main.findViewById(R.id.edit_login_password)).setText(password);
        waitUntil("log-in button enabled", () -> main.findViewById(R.id.button_login).isEnabled());
        main.findViewById(R.id.button_login).performClick();
        waitUntil("log-out entry", () -> findText(main.getWindow().getDecorView(),
                main.textProvider.getText(com.lanrerix.enigma.whitelabel.core.translations.TextKeys.getLOG_OUT())) != null);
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
