/*
 * Plays an episode in the mobile playback activity, seeks into its last moments and checks the
 * up-next overlay. Its countdown steps from 10 to 1, once per second of clock time. The following
 * episode then starts from its beginning with the overlay gone, while the overlay's close button
 * ends the activity instead. The paused choreographer set before each test is what lets
 * ShadowLooper.idleMainLooper move the countdown one second at a time.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

public class UpNextTest extends PlayerTestBase {
    /** Animations advance with the clock, as on a device (else the countdown's animation runs its 10 s at once). */
    @Before
    public void animationsFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void countsDownAndPlaysTheNextEpisodeAndCloseEndsThePlayer() {
        home();
        MobilePlaybackActivity player = play("coastline-s1e1");
        // A remaining time of 44:00 shows the first episode has loaded before its controls are
        // used.
        waitUntil("playing", () -> "44:00".equals(text(player, R.id.time_until_end_text)));
        skipToTheCredits(player);
        waitUntil("up next", () -> shown(player, R.id.upNextOverlay)
                && "Next episode 10".equals(text(player, R.id.up_next_countdown_text)));
        // Nine one-second steps show 9 down to 1; the tenth second, below, hands over to the next
        // episode.
        for (int left = 9; left >= 1; left--) {
            ShadowLooper.idleMainLooper(1, SECONDS);
            assertEquals("Next episode " + left, text(player, R.id.up_next_countdown_text));
        }
        ShadowLooper.idleMainLooper(1, SECONDS);
        // 45:00 tells the second episode apart by its length, and under 5 s played shows it
        // started from zero.
        waitUntil("next episode", () -> "45:00".equals(text(player, R.id.time_until_end_text)));
        assertEquals("Coastline S1E2: Fog", text(player, R.id.title_text));
        assertFalse(shown(player, R.id.upNextOverlay));
        assertTrue(seconds(text(player, R.id.time_since_start_text)) < 5);

        skipToTheCredits(player);
        waitUntil("up next again", () -> shown(player, R.id.upNextOverlay));
        player.findViewById(R.id.up_next_close_button).performClick();
        assertTrue(player.isFinishing());
    }

    private void skipToTheCredits(MobilePlaybackActivity player) {
        // Touching the loaded UI brings up the controls, and the seek bar must be shown before it
        // can be dragged near its end.
        touch(player, player.findViewById(R.id.loaded_ui));
        waitUntil("controls", () -> shown(player, R.id.seek_bar));
        drag(player, player.findViewById(R.id.seek_bar), 0.5f, 0.995f);
    }
}
