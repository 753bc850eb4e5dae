/*
 * Walks the details page through several user and asset states and checks the play-related button
 * shown for each. An anonymous user on a members-only title sees the log-in button. After a
 * log-in, playback offsets stored on the backend through postProgress show as progress bars, a
 * title without entitlement shows the locked button, and an unpublished title shows a countdown. A
 * series page offers a season picker that swaps the episode list back and forth. The back method
 * returns to the home list between cases, so each openDetails call starts from the same page.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class DetailsTest extends AppTest {
    /**
     * Returns false when the view is absent, so assertions on buttons that are not present do not
     * throw; isShown also requires every ancestor to be visible.
     */
    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /**
     * Casts the found view to TextView, so it throws if the id is missing or names another kind of
     * view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The nav host's primary navigation child is the page on top; the cast assumes a PageFragment
     * is showing, as on the home page.
     */
    static PageFragment page(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (PageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Stores play progress for the logged-in user, as the player does while playing. */
    static void postProgress(MainActivity main, String assetId, long offsetMillis) throws Exception {
        // The token comes from the session of the page currently showing, so the progress is
        // stored for whoever is logged in at that moment.
        String token = page(main).getSessionHolder().getSession().getSessionToken();
        // The base URL is read from the exposure.base.url system property, with fixed customer "c"
        // and business unit "b" path segments.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("exposure.base.url")
                + "/v2/customer/c/businessunit/b/playprogress/" + assetId).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // For 47 minutes the body is {"offsetMillis": 2820000}; the try-with-resources closes
            // the stream before the response code is read.
            out.write(("{\"offsetMillis\": " + offsetMillis + "}").getBytes(StandardCharsets.UTF_8));
        }
        // 204 is the only accepted answer, so a failed store stops the test here rather than at a
        // later progress assertion.
        assertEquals(204, c.getResponseCode());
    }

    void back(MainActivity main) {
        main.onBackPressed();
        // Both conditions are needed: the details title must be gone and the home list back, since
        // the details page also uses a component list.
        waitUntil("home page", () -> main.findViewById(R.id.details_title) == null
                && main.findViewById(R.id.componentRecycler) != null);
    }

    @Test
    public void detailsShowAssetPlayStateProgressAndSeasons() throws Exception {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "Movies");

        // anonymous user, members-only title: log in
        assertEquals("Harbour Nights", openDetails(main, 1, 1));
        waitUntil("log-in button", () -> shown(main, R.id.login_button));
        assertEquals("Log in", text(main, R.id.login_button));
        // For an anonymous user on this title, the log-in button takes the place of the play
        // button.
        assertTrue(!shown(main, R.id.play_button));
        assertShown(main, "A dock worker uncovers a smuggling ring. Members only.");
        assertEquals("Crime", text(main, R.id.tags));
        assertTrue(text(main, R.id.participants).startsWith("Director   Per Ek"));
        back(main);

        logInAs(main, "bo@example.com", "bo-password"); // texts from here on in Bo's language
        // Reselecting the home tab reloads the page as the logged-in user.
        main.findViewById(R.id.pageFragment).performClick();
        waitUntil("home page", () -> main.findViewById(R.id.componentRecycler) != null);
        // Expected labels come from the page's own text provider, so the assertions hold in
        // whatever language the logged-in user has.
        ITextProvider texts = page(main).getTextProvider();
        // Progress is stored before the details pages are opened, so they can show it when they
        // load.
        postProgress(main, "movie-northern-lights", 47 * 60000L);
        postProgress(main, "coastline-s1e1", 22 * 60000L);

        openDetails(main, 1, 0); // Northern Lights
        waitUntil("play button", () -> shown(main, R.id.play_button));
        assertEquals(texts.getText(TextKeys.INSTANCE.getPLAY()), text(main, R.id.play_button));
        waitUntil("bookmark", () -> shown(main, R.id.bookmark_progress_bar));
        // 47 minutes of stored progress must show as 50 on this asset's progress bar.
        assertEquals(50, ((ProgressBar) main.findViewById(R.id.progress_bar)).getProgress());
        back(main);

        openDetails(main, 1, 2); // The Glass Garden: Bo lacks the premium key
        // Without entitlement, the locked button replaces both the play and the log-in buttons.
        waitUntil("locked", () -> shown(main, R.id.play_button_locked));
        assertTrue(!shown(main, R.id.play_button) && !shown(main, R.id.login_button));
        back(main);

        openDetails(main, 1, 4); // Winter Premiere: published in 2.5 days
        waitUntil("countdown", () -> shown(main, R.id.play_button_countdown));
        String countdown = text(main, R.id.play_button_countdown);
        // The countdown must read as three "number word" groups joined by " : ", with 2 as the
        // first number, the whole days in 2.5 days.
        assertTrue(countdown, countdown.matches("2 \\S+ : \\d+ \\S+ : \\d+ \\S+"));
        back(main);

        openDetails(main, 2, 0); // Coastline: season picker, then the episodes of the first season
        // The details page reuses the componentRecycler id for its own list of components.
        RecyclerView details = main.findViewById(R.id.componentRecycler);
        // A one-element array lets the lambda store the found view, since lambdas may capture only
        // effectively final locals.
        View[] episode = new View[1];
        // Item 2 is the first episode, after the season picker at item 1.
        waitUntil("first episode", () -> (episode[0] = item(details, 2)) != null);
        String firstTitle = ((TextView) episode[0].findViewById(R.id.card_title)).getText().toString();
        waitUntil("episode progress", () -> episode[0].findViewById(R.id.card_progressbar).isShown());
        assertEquals(50, ((ProgressBar) episode[0].findViewById(R.id.card_progressbar)).getProgress());
        // Progress stored on the first episode turns the main button into continue watching.
        waitUntil("continue watching", () -> shown(main, R.id.play_button)
                && text(main, R.id.play_button).equals(texts.getText(TextKeys.INSTANCE.getASSETS().getCONTINUE_WATCHING())));

        // The click sits inside the wait so that it is retried until the picker is laid out;
        // performClick returns true only when a click listener handled it.
        waitUntil("season 2 picked", () -> {
            View picker = item(details, 1);
            return picker != null && ((RecyclerView) picker.findViewById(R.id.season_picker_recycler)).getChildAt(1).performClick();
        });
        // Season 2 is recognised by its first episode title differing from season 1's.
        waitUntil("season 2 episodes", () -> {
            View first = item(details, 2);
            return first != null && !((TextView) first.findViewById(R.id.card_title)).getText().toString().equals(firstTitle);
        });
        waitUntil("season 1 picked again", () -> {
            View picker = item(details, 1);
            return picker != null && ((RecyclerView) picker.findViewById(R.id.season_picker_recycler)).getChildAt(0).performClick();
        });
        waitUntil("season 1 episodes", () -> {
            View first = item(details, 2);
            return first != null && ((TextView) first.findViewById(R.id.card_title)).getText().toString().equals(firstTitle);
        });
        RecyclerView seasons = item(details, 1).findViewById(R.id.season_picker_recycler);
        // Switching seasons rebinds the picker, and the spacing decoration must not be added once
        // more on each rebind.
        assertEquals(1, seasons.getItemDecorationCount()); // a rebound picker keeps one end spacing
    }
}
