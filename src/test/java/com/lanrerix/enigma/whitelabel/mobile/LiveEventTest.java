/*
 * Checks live-event cards on the home page. The live list is scrolled into view until two event
 * cards are laid out. The one live now must show the live indicator and the play button, and the
 * upcoming one must show only a start time. Clicking the live card must start the playback
 * activity with that card's asset passed in the intent.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard;
import org.junit.Test;

public class LiveEventTest extends AppTest {
    @Test
    public void liveCardShowsIndicatorAndPlaysAndUpcomingCardShowsStartTime() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "Movies");
        RecyclerView page = main.findViewById(R.id.componentRecycler);
        // The scroll is repeated inside the wait because rows are bound only once on screen;
        // position 6 lies in the live list, models 5 to 8.
        waitUntil("live rows", () -> {
            page.scrollToPosition(6);
            return findText(page, "Season Opener (live)") != null && findText(page, "Cup Final (live)") != null;
        });
        // The title's parent is taken as the card root, so the lookups below depend on the title
        // sitting directly inside the card layout.
        View live = (View) findText(page, "Cup Final (live)").getParent();
        View upcoming = (View) findText(page, "Season Opener (live)").getParent();

        // live now and entitled (the anonymous user's key): live indicator and play button
        assertTrue(live.findViewById(R.id.card_live_indicator).isShown());
        // The play button appears only after the entitlement answer arrives, hence a wait rather
        // than a plain assertion.
        waitUntil("play button", () -> live.findViewById(R.id.asset_play_button).isShown());
        assertTrue(!live.findViewById(R.id.asset_padlock).isShown());
        // starts within a day: its start time, no indicator, no play button
        String start = ((TextView) upcoming.findViewById(R.id.card_start_time)).getText().toString();
        // The start time must read like "Today | 18:30" or "Tomorrow | 07:05".
        assertTrue(start, start.matches("(Today|Tomorrow) \\| \\d\\d:\\d\\d"));
        assertTrue(!upcoming.findViewById(R.id.card_live_indicator).isShown());
        assertTrue(!upcoming.findViewById(R.id.asset_play_button).isShown());

        live.performClick();
        waitUntil("player started", () -> {
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // returns the same intent.
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("MobilePlaybackActivity");
        });
        // The card's asset travels as the serializable extra "EXTRA_ASSET".
        ApiAssetCard asset = (ApiAssetCard) shadowOf(app()).getNextStartedActivity().getSerializableExtra("EXTRA_ASSET");
        assertEquals("live-cup-final", asset.getAssetId());
    }
}
