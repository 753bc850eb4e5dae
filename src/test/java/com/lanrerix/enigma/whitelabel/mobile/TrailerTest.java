/*
 * Checks, through the app's trailer player, that trailers start muted or with sound according to
 * the stored trailer_volume_enabled preference, that each mute toggle writes that preference, and
 * that a playing trailer restarts shortly before its end. Both tests open the home page and take
 * the player from the page's video component helper once. After that they only poll that one
 * instance, so they rely on the hero, details and helper-started trailers all playing in it.
 * Progress is read with playedMillis, which falls back under a threshold whenever a new trailer or
 * a loop begins.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.core.player.EnigmaPlayerState;
import com.lanrerix.enigma.core.player.IEnigmaPlayer;
import com.lanrerix.enigma.core.player.timeline.ITimeline;
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition;
import com.lanrerix.enigma.core.playrequest.BasePlayResultHandler;
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper;
import com.google.android.exoplayer2.ui.PlayerView;
import org.robolectric.shadows.ShadowLooper;
import com.lanrerix.enigma.core.time.Duration;
import com.lanrerix.enigma.whitelabel.mobile.page.PageFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class TrailerTest extends PlayerTestBase {
    /** A phone-sized screen (960 px wide): the banner only plays its trailer when centred 200 px inside its edges. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void trailersPlayMutedAndTheMuteChoiceIsRemembered() {
        PageFragment page = home();
        IEnigmaPlayer trailer = page.videoComponentHelper.getEnigmaPlayerInstance(main);
        // Waiting past 3000 ms of play shows the hero trailer is really running before its volume
        // is read.
        waitUntil("hero trailer", () -> trailer.getState() == EnigmaPlayerState.PLAYING && playedMillis(trailer) > 3000);
        assertEquals(0f, trailer.getControls().getVolume(), 0f);

        main.findViewById(R.id.mute_toggle).performClick();
        assertEquals(1f, trailer.getControls().getVolume(), 0f);
        // Unmuting stores false under trailer_volume_enabled, so true in that key means muted; the
        // default of true given to getBoolean makes this assertion fail if nothing was written.
        assertFalse(page.userPreferences.getBoolean("trailer_volume_enabled", true));

        click(main, "Northern Lights");
        // The details trailer plays in the same player: a position back under 3000 ms shows a new
        // clip has started, and the volume of 1 below shows the unmuted choice carried over.
        waitUntil("details trailer", () -> main.findViewById(R.id.trailer_mute_toggle) != null
                && trailer.getState() == EnigmaPlayerState.PLAYING && playedMillis(trailer) < 3000);
        assertEquals(1f, trailer.getControls().getVolume(), 0f);
        main.findViewById(R.id.trailer_mute_toggle).performClick();
        assertEquals(0f, trailer.getControls().getVolume(), 0f);
        // The default of false here likewise only passes if muting actually stored true.
        assertTrue(page().userPreferences.getBoolean("trailer_volume_enabled", false));
    }

    /** On the default 320 px screen the banner does not play, so only these calls use the trailer player. */
    @Test
    public void helperStartsMutedByThePreferenceAndLoopsNearTheEnd() {
        PageFragment page = home();
        IVideoComponentHelper helper = page.videoComponentHelper;
        IEnigmaPlayer trailer = helper.getEnigmaPlayerInstance(main);
        // Each playAssetInPlayerView call reads the preference as it starts: false gives volume 1
        // and true gives volume 0, on the same asset so only the preference differs between the
        // two runs.
        page.userPreferences.edit().putBoolean("trailer_volume_enabled", false).commit();
        helper.playAssetInPlayerView(main, "clip-coastline-trailer", new PlayerView(main), false, new BasePlayResultHandler(), true);
        waitUntil("sound on", () -> trailer.getState() == EnigmaPlayerState.PLAYING && trailer.getControls().getVolume() == 1f);
        page.userPreferences.edit().putBoolean("trailer_volume_enabled", true).commit();
        helper.playAssetInPlayerView(main, "clip-coastline-trailer", new PlayerView(main), false, new BasePlayResultHandler(), true);
        waitUntil("muted", () -> trailer.getState() == EnigmaPlayerState.PLAYING && trailer.getControls().getVolume() == 0f);

        ITimelinePosition end = trailer.getTimeline().getCurrentEndBound();
        // The seek lands 1500 ms before the end bound. After 250 ms the position is still past 58
        // s, so the seek itself did not restart the clip. After 1000 ms it is under 1 s, so the
        // player restarted while at least 500 ms of the clip was still left, instead of running to
        // the end.
        trailer.getControls().seekTo(end.subtract(Duration.millis(1500)));
        ShadowLooper.idleMainLooper(250, MILLISECONDS);
        assertTrue(playedMillis(trailer) > 58_000);
        ShadowLooper.idleMainLooper(750, MILLISECONDS);
        assertTrue(playedMillis(trailer) < 1000);
    }

    /**
     * Milliseconds from the timeline's current start bound to the playhead, so it is 0 at the
     * start of a clip whatever absolute time the timeline uses.
     */
    private static long playedMillis(IEnigmaPlayer player) {
        ITimeline timeline = player.getTimeline();
        return timeline.getCurrentPosition().subtract(timeline.getCurrentStartBound()).inWholeUnits(Duration.Unit.MILLISECONDS);
    }
}
