// The device's part, not the app's: a stand-in for an Android phone that runs the app (Robolectric
// is its Android). It starts the backend stand-in, launches the app from its manifest as a launcher
// would, runs the activities the app starts, and lets a user drive the screen with text commands.
package com.lanrerix.enigma.device;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.lanrerix.enigma.backend.BackendServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public final class Device {

    /** ./run [script.txt]: commands come from the file, else from standard input. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty("exposure.base.url", backend.baseUrl());
        if (args.length > 0) System.setProperty("device.script", args[0]);
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) System.out.println("the session ended: " + failure.getTrace());
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox (its own class loader): only system properties cross over. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(sdk = 35, qualifiers = "xxhdpi", shadows = {ShadowCastContext.class})
    public static class Session {
        private static final long QUIET_MS = 800, CAP_MS = 5000, LAUNCH_CAP_MS = 15000;
        private static volatile Throwable backgroundCrash;

        private static final class Entry {
            final ActivityController<? extends Activity> controller;
            boolean resumed = true, stopped;
            Entry(ActivityController<? extends Activity> controller) { this.controller = controller; }
            Activity activity() { return controller.get(); }
        }

        private final List<Entry> stack = new ArrayList<Entry>();
        private Application app;
        private Activity shownTop;
        private int toastsSeen;

        @Test
        public void run() throws Exception {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override public void uncaughtException(Thread t, Throwable e) {
                    System.out.println("CRASH in thread " + t.getName() + ":");
                    e.printStackTrace(System.out);
                    backgroundCrash = e;
                }
            });
            // Animations run on the clock, as on a phone (by default Robolectric runs a whole animation at
            // once and moves the clock to its end: a 10 s animation would skip 10 s of the app's time).
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            app = RuntimeEnvironment.getApplication();
            launch();
            String script = System.getProperty("device.script");
            InputStream input = script == null ? System.in : new FileInputStream(script);
            BufferedReader in = new BufferedReader(new InputStreamReader(input, "UTF-8"));
            // While the next command is being read, the main looper's clock stands still, so the
            // app's scheduled work and animations wait for the next command; on a phone that clock
            // keeps running between the user's actions.
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                String[] w = line.split("\\s+", 3);
                if (w[0].equals("quit")) break;
                try {
                    if (!command(w, line)) System.out.println("unknown command or missing argument: " + line);
                } catch (NumberFormatException e) {
                    System.out.println("not a number: " + e.getMessage());
                }
                settle(CAP_MS);
            }
            in.close();
        }

        /** The launcher icon: starts the app's launcher activity, as at power-on (same process and storage). */
        private void launch() throws Exception {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            start(launch);
            settle(LAUNCH_CAP_MS);
        }

        private boolean command(String[] w, String line) throws Exception {
            String cmd = w[0];
            if (cmd.equals("screen")) {
                Activity top = top();
                if (top == null) { System.out.println("(no activity: the app is closed)"); return true; }
                System.out.println("[" + top.getClass().getSimpleName() + "]");
                print(top.getWindow().getDecorView(), "");
            } else if (cmd.equals("tap") && w.length > 1) {
                tap(line.substring(4).trim());
            } else if (cmd.equals("type") && w.length > 2) {
                type(w[1], w[2]);
            } else if (cmd.equals("scroll") && w.length > 2) {
                View v = byId(w[1]);
                // scrollToPosition jumps straight to the item without any finger gesture, unlike a
                // swipe on a phone, so no drag or fling happens on the way.
                if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(Integer.parseInt(w[2]));
                else if (v instanceof android.widget.SeekBar) drag((android.widget.SeekBar) v, Integer.parseInt(w[2]));
                else System.out.println("no RecyclerView or SeekBar '" + w[1] + "' on screen");
            } else if (cmd.equals("launch")) {
                if (top() != null) System.out.println("(the app is open: its icon brings it to the front)");
                else launch();
            } else if (cmd.equals("back")) {
                if (top() != null) top().onBackPressed();
            } else if (cmd.equals("wait") && w.length > 1) {
                advance(Long.parseLong(w[1]), Long.parseLong(w[1]), false);
            } else if (cmd.equals("shot") && w.length > 1) {
                shot(new File(w[1]));
            } else {
                return false;
            }
            return true;
        }

        // ---- the device's activity manager ----

        private Activity top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
        }

        private void start(Intent intent) throws Exception {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null && intent.getComponent() != null) {
                System.out.println("(not started: the manifest declares no " + intent.getComponent().getClassName()
                        + "; Android throws ActivityNotFoundException here)");
                return;
            }
            // On a phone the other app's screen would come to the front, and the app's top
            // activity would be paused and stopped; here the stack is left as it is, and the top
            // activity stays resumed.
            if (info == null) { System.out.println("(left the app: " + leaving(intent) + ")"); return; }
            String name = info.activityInfo.name;
            // Only FLAG_ACTIVITY_CLEAR_TASK and, below, FLAG_ACTIVITY_NO_HISTORY are honoured.
            // Other flags and manifest launch modes, such as FLAG_ACTIVITY_CLEAR_TOP or singleTop,
            // are ignored, so every start pushes a new instance where Android would reuse or clear
            // activities.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) end(stack.get(stack.size() - 1));
            }
            Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                if ((below.activity().getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) below.activity().finish();
                below.controller.pause();
                below.resumed = false;
            }
            Class<? extends Activity> cls = Class.forName(name, true, app.getClassLoader()).asSubclass(Activity.class);
            stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup()));
            if (below != null) { below.controller.stop(); below.stopped = true; }
        }

        /** What an intent that no activity of the app handles carries out: its action, data and text. */
        private static String leaving(Intent intent) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && inner != null) return "a chooser for " + leaving(inner);
            StringBuilder b = new StringBuilder(String.valueOf(intent.getAction()));
            if (intent.getDataString() != null) b.append(' ').append(intent.getDataString());
            if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) b.append(" text \"").append(intent.getStringExtra(Intent.EXTRA_TEXT)).append('"');
            return b.toString();
        }

        private void end(Entry e) {
            stack.remove(e);
            if (e.resumed) e.controller.pause();
            if (!e.stopped) e.controller.stop();
            e.controller.destroy();
        }

        /** Starts what the app asked to start, drops finished activities, resumes the new top. */
        private boolean pollActivities() throws Exception {
            boolean changed = false;
            while (true) {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null && top() != null) next = shadowOf(top()).getNextStartedActivity();
                if (next == null) break;
                start(next);
                changed = true;
            }
            // Finished activities are paused, stopped and destroyed before the one below is
            // restarted and resumed. Android resumes the activity below first, and only then stops
            // and destroys the finishing one.
            for (Entry e : new ArrayList<Entry>(stack)) {
                if (e.activity().isFinishing()) { end(e); changed = true; }
            }
            if (!stack.isEmpty()) {
                Entry top = stack.get(stack.size() - 1);
                if (top.stopped) { top.controller.restart(); top.stopped = false; }
                if (!top.resumed) { top.controller.resume(); top.resumed = true; }
            }
            return changed;
        }

        // ---- time: the main looper's clock follows real time while the app's threads work ----

        private void settle(long capMs) throws Exception {
            advance(QUIET_MS, capMs, true);
            if (top() != shownTop) {
                shownTop = top();
                System.out.println("(now showing " + (shownTop == null ? "nothing: the app is closed" : shownTop.getClass().getSimpleName()) + ")");
            }
            List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
            if (toasts.size() > toastsSeen) {
                // Only the latest toast's text is printed, even when several were shown since the
                // last settle; a phone shows each of them in turn.
                System.out.println("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
                toastsSeen = toasts.size();
            }
        }

        /** Idles the main looper with real time passing, until quiet for quietMs (if untilQuiet) or capMs. */
        private void advance(long quietMs, long capMs, boolean untilQuiet) throws Exception {
            long begin = System.nanoTime() / 1000000, last = begin, quietSince = begin;
            while (true) {
                long now = System.nanoTime() / 1000000;
                ShadowLooper.shadowMainLooper().idleFor(Math.max(1, now - last), TimeUnit.MILLISECONDS);
                last = now;
                boolean changed = pollActivities();
                drawFrame();
                if (backgroundCrash != null) throw new IllegalStateException("the app crashed", backgroundCrash);
                Thread.sleep(20);
                now = System.nanoTime() / 1000000;
                if (changed || !ShadowLooper.shadowMainLooper().isIdle() || animating()) quietSince = now;
                if ((untilQuiet && now - quietSince >= quietMs) || now - begin >= capMs) return;
            }
        }

        /** A view animation on screen still running (e.g. loading dots): the screen is still changing. */
        private boolean animating() {
            for (View v : views()) if (v.getAnimation() != null && !v.getAnimation().hasEnded()) return true;
            return false;
        }

        // ---- screen ----

        private Bitmap display;

        /** The display: draws the top window when it is invalidated (time-based drawables run on draws). */
        private void drawFrame() {
            if (top() == null) return;
            View root = top().getWindow().getDecorView();
            if (!root.isDirty() || root.getWidth() == 0 || root.getHeight() == 0) return;
            if (display == null || display.getWidth() != root.getWidth() || display.getHeight() != root.getHeight()) {
                display = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(display));
        }

        private static String idName(View v) {
            if (v.getId() == View.NO_ID) return null;
            try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
        }

        private static String label(View v) {
            CharSequence s = null;
            if (v instanceof TextView) {
                s = ((TextView) v).getText();
                if (((TextView) v).getTransformationMethod() instanceof PasswordTransformationMethod) {
                    s = ((TextView) v).getTransformationMethod().getTransformation(s, v).toString();
                }
                if (s == null || s.length() == 0) {
                    CharSequence hint = ((TextView) v).getHint();
                    if (hint != null && hint.length() > 0) return "hint \"" + hint + "\"";
                }
            }
            if (s == null || s.length() == 0) s = v.getContentDescription();
            return s == null || s.length() == 0 ? null : "\"" + s.toString().replace("\n", "\\n") + "\"";
        }

        private static void print(View v, String indent) {
            String id = idName(v), text = label(v);
            boolean plainGroup = v instanceof ViewGroup && id == null && text == null && !v.isClickable();
            if (!plainGroup) {
                StringBuilder b = new StringBuilder(indent).append(v.getClass().getSimpleName());
                if (id != null) b.append(" #").append(id);
                if (text != null) b.append(' ').append(text);
                if (v instanceof Checkable && !(v instanceof MaterialButton && !((MaterialButton) v).isCheckable())) b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
                if (v.isClickable()) b.append(" [clickable]");
                if (v.isSelected() && !(v instanceof TextView)) b.append(" [selected]");
                if (!v.isEnabled()) b.append(" [disabled]");
                if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) {
                    b.append(" (progress ").append(((ProgressBar) v).getProgress()).append('/').append(((ProgressBar) v).getMax()).append(')');
                }
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                    b.append(" (").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items)");
                }
                System.out.println(b);
                indent += "  ";
                if (v instanceof android.webkit.WebView) System.out.println(indent + webContent((android.webkit.WebView) v));
            }
            if (!(v instanceof ViewGroup)) return;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                if (v instanceof RecyclerView) System.out.println(indent + "item " + ((RecyclerView) v).getChildAdapterPosition(child) + ":");
                print(child, v instanceof RecyclerView ? indent + "  " : indent);
            }
        }

        /** What a web view was given to show: the URL it loaded, or the text of the HTML given to loadData. */
        private static String webContent(android.webkit.WebView web) {
            org.robolectric.shadows.ShadowWebView shadow = shadowOf(web);
            org.robolectric.shadows.ShadowWebView.LoadData data = shadow.getLastLoadData();
            if (data == null) return shadow.getLastLoadedUrl() == null ? "(nothing loaded)" : "url " + shadow.getLastLoadedUrl();
            String html = data.data;
            if ("base64".equals(data.encoding)) html = new String(android.util.Base64.decode(html, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
            return "text \"" + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim() + "\"";
        }

        private void visible(View v, List<View> out) {
            if (v.getVisibility() != View.VISIBLE) return;
            out.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) visible(g.getChildAt(i), out);
            }
        }

        private List<View> views() {
            List<View> out = new ArrayList<View>();
            if (top() != null) visible(top().getWindow().getDecorView(), out);
            return out;
        }

        private View byId(String name) {
            for (View v : views()) if (name.equals(idName(v))) return v;
            return null;
        }

        /** A menu item (toolbar, bottom navigation...) with this title or id name, and its menu's view. */
        private Object[] menuItem(String key) {
            for (View v : views()) {
                Menu menu;
                try { menu = (Menu) v.getClass().getMethod("getMenu").invoke(v); } catch (Exception e) { continue; }
                if (menu == null) continue;
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    String idName = null;
                    try { idName = app.getResources().getResourceEntryName(item.getItemId()); } catch (RuntimeException ignored) { }
                    if (item.isVisible() && (key.equals(idName) || (item.getTitle() != null && key.equals(item.getTitle().toString())))) {
                        return new Object[] {v, menu, item};
                    }
                }
            }
            return null;
        }

        private void tap(String key) {
            View found = byId(key);
            if (found == null) {
                for (View v : views()) { String t = label(v); if (t != null && t.equals("\"" + key + "\"")) { found = v; break; } }
            }
            if (found == null) {
                for (View v : views()) { String t = label(v); if (t != null && t.startsWith("\"") && t.contains(key)) { found = v; break; } }
            }
            if (found != null) {
                View target = found;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                if (target.isClickable() && !target.isEnabled()) { System.out.println("'" + key + "' is disabled"); return; }
                if (target instanceof android.widget.AdapterView && target != found) { // a list's row: its item click
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target;
                    int position = list.getPositionForView(found);
                    list.performItemClick(found, position, list.getItemIdAtPosition(position));
                    return;
                }
                // performClick calls the click listener directly, with no touch events at the
                // view's position. So a view covered by another still gets the click, and touch
                // listeners and the pressed state are skipped, unlike with a finger on a phone.
                if (target.isClickable()) { target.performClick(); return; }
                if (touch(found)) return; // a view that only listens to touches (e.g. the player's picture)
            }
            Object[] m = menuItem(key);
            if (m == null && found != null) { touch(found); return; }
            if (m == null) { System.out.println("no view or menu item '" + key + "' on screen"); return; }
            MenuItem item = (MenuItem) m[2];
            if (m[0] instanceof BottomNavigationView) ((BottomNavigationView) m[0]).setSelectedItemId(item.getItemId());
            else ((Menu) m[1]).performIdentifierAction(item.getItemId(), 0);
        }

        /** A finger drag of the seek bar's thumb to the given progress. */
        private void drag(android.widget.SeekBar bar, int progress) {
            int[] xy = new int[2];
            bar.getLocationInWindow(xy);
            float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
            float from = xy[0] + bar.getPaddingLeft() + track * bar.getProgress() / bar.getMax();
            float to = xy[0] + bar.getPaddingLeft() + track * progress / bar.getMax(), y = xy[1] + bar.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
            // A real finger drag delivers many move events along the way; this gesture reaches the
            // target in a single move.
            top().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
            top().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        }

        /** A finger tap (down, up) on the middle of the view, through the activity; true if a view took it. */
        private boolean touch(View v) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            boolean down = top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            return top().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0)) || down;
        }

        private void type(String id, String text) {
            View v = byId(id);
            if (v == null) {
                Object[] m = menuItem(id);
                if (m != null) v = ((MenuItem) m[2]).getActionView();
            }
            List<View> inside = new ArrayList<View>();
            if (v != null) visible(v, inside);
            for (View t : inside) {
                if (t instanceof androidx.appcompat.widget.SearchView) { ((androidx.appcompat.widget.SearchView) t).setQuery(text, false); return; }
                if (t instanceof android.widget.SearchView) { ((android.widget.SearchView) t).setQuery(text, false); return; }
                // setText puts the whole text in at once, as no keyboard would: text watchers see
                // one change instead of one per keystroke, and no input method takes part.
                if (t instanceof EditText) { t.requestFocus(); ((EditText) t).setText(text); return; }
            }
            System.out.println("no text field '" + id + "' on screen");
        }

        private void shot(File file) throws Exception {
            if (top() == null) { System.out.println("(no activity: nothing to shoot)"); return; }
            View root = top().getWindow().getDecorView();
            root.jumpDrawablesToCurrentState(); // state-change animations of drawables: show their end
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); } finally { out.close(); }
            System.out.println("(screenshot " + file + ": " + root.getWidth() + "x" + root.getHeight() + ")");
        }
    }
}
