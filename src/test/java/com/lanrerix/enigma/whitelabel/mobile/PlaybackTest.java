/*
 * Drives the mobile player screen end to end, starting each test from the home page with home(),
 * which also sets main, so it must run first. The player is opened either from a details page or
 * through play(), which fires a card's play action. The tests then act on the real views and check
 * labels, toasts and the screen's PlaybackViewModel. Time is advanced with waitUntil or by idling
 * the Robolectric main looper, and clock labels are turned into seconds with seconds() so that
 * positions can be compared as numbers.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel;
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class PlaybackTest extends PlayerTestBase {
    @Test
    public void playsFromTheDetailsPageWithControlsAndTrackChoice() {
        home();
        click(main, "Northern Lights");
        waitForText(main, "Play");
        click(main, "Play");
        MobilePlaybackActivity player = waitForActivity(MobilePlaybackActivity.class);
        // The remaining-time label reading 01:34:00 shows that playback has started, and it gives
        // the length of the asset: 94 minutes.
        waitUntil("playing", () -> "01:34:00".equals(text(player, R.id.time_until_end_text)));
        assertEquals("Northern Lights", text(player, R.id.title_text));

        // A touch anywhere on the loaded UI brings up the controls, and the pause button appears
        // only after that.
        touch(player, player.findViewById(R.id.loaded_ui));
        waitUntil("controls", () -> shown(player, R.id.pause_button));
        player.findViewById(R.id.pause_button).performClick();
        waitUntil("paused", () -> shown(player, R.id.play_button));
        // The paused position is captured in seconds so that forward and rewind can be checked
        // against it; while paused the label does not move, so a skip must change it by exactly
        // 10.
        int paused = seconds(text(player, R.id.time_since_start_text));
        player.findViewById(R.id.forward_button).performClick();
        waitUntil("forward", () -> seconds(text(player, R.id.time_since_start_text)) == paused + 10);
        // The seek indicator shows the size of the skip in seconds as text.
        assertEquals("10", text(player, R.id.fast_forward_seek_indicator));
        player.findViewById(R.id.rewind_button).performClick();
        waitUntil("rewind", () -> seconds(text(player, R.id.time_since_start_text)) == paused);
        player.findViewById(R.id.play_button).performClick();
        // Two seconds of looper time while playing must move the label by exactly two seconds, for
        // example from 5 to 7.
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertEquals(paused + 2, seconds(text(player, R.id.time_since_start_text)));

        SeekBar seekBar = player.findViewById(R.id.seek_bar);
        // The drag goes from 10% to 50% of the track, and only where it ends decides the seek.
        drag(player, seekBar, 0.1f, 0.5f);
        // Half of the 94-minute asset is 47 × 60 = 2820 seconds, and the check allows a minute
        // either way because the drag does not land exactly.
        waitUntil("seeked to the middle", () -> Math.abs(seconds(text(player, R.id.time_since_start_text)) - 47 * 60) < 60);
        // The bar's progress must be within 200 of 5000.
        assertTrue(Math.abs(seekBar.getProgress() - 5000) < 200);

        player.findViewById(R.id.audio_subtitles_button).performClick();
        waitUntil("track panel", () -> shown(player, R.id.audio_subtitles_ui));
        ListView subtitles = player.findViewById(R.id.subtitle_tracks_list_view);
        ListView audio = player.findViewById(R.id.audio_tracks_list_view);
        // The three subtitle rows include the "No subtitles" row, so there are two real subtitle
        // tracks next to two audio tracks.
        assertEquals(3, subtitles.getCount());
        assertShown(player, "No subtitles");
        assertEquals(2, audio.getCount());
        // The last subtitle row and the second audio row are picked, with the position also used
        // as the row id.
        subtitles.performItemClick(subtitles.getChildAt(2), 2, 2);
        audio.performItemClick(audio.getChildAt(1), 1, 1);
        // Both choices are awaited together, because each one reaches the view model separately.
        waitUntil("tracks chosen", () -> player.playbackViewModel.getSelectedSubtitleTrack().getValue() != null
                && "sv".equals(player.playbackViewModel.getSelectedAudioTrack().getValue().getLanguageCode()));
        assertEquals("sv", player.playbackViewModel.getSelectedSubtitleTrack().getValue().getLanguageCode());
        assertEquals(2, subtitles.getCheckedItemPosition());
        assertEquals(1, audio.getCheckedItemPosition());
    }

    @Test
    public void showsPlayErrorsAsAToast() {
        home();
        // Each asset id returns a different backend refusal, and the exact message must end up as
        // the latest toast.
        play("movie-harbour-nights");
        waitForToast("This asset is not available");
        play("movie-distant-shore");
        waitForToast("Not available in your country");
        // A card whose id the backend does not know, with every optional field left null.
        ApiAssetCard unknown = new ApiAssetCard("no-such-asset", null, ApiAssetCard.Type.MOVIE, "Gone", "", null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        // The player is started directly with a single-asset intent instead of a card action; the
        // resulting toast names the id.
        main.startActivity(MobilePlaybackActivity.Companion.createSingleAssetIntent(main, unknown));
        waitForActivity(MobilePlaybackActivity.class);
        waitForToast("Could not find asset no-such-asset");
    }

    @Test
    public void aScreenWiderThan16To9OffersTheAspectToggle() {
        home();
        // At 800×360 dp the ratio is about 2.22, wider than 16:9 (about 1.78). It is set before
        // the player starts so that the activity is created with it.
        RuntimeEnvironment.setQualifiers("w800dp-h360dp");
        MobilePlaybackActivity player = play("movie-northern-lights");
        // The toggle is expected to switch the picture to fixed-width resizing.
        PlayerView picture = player.findViewById(R.id.player_view);
        assertEquals(View.VISIBLE, player.findViewById(R.id.aspect_toggle).getVisibility());
        player.findViewById(R.id.aspect_toggle).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, picture.getResizeMode());
    }

    @Test
    public void leavingThePlayerBeforePlaybackStartsEndsIt() {
        home();
        MobilePlaybackActivity player = play("movie-northern-lights");
        // The view model is kept before the screen is destroyed so that its loading state can
        // still be read afterwards.
        PlaybackViewModel playback = player.playbackViewModel;
        started.get(started.size() - 1).pause().stop().destroy(); // back, before the play request is sent
        settle(1500);
        assertTrue(playback.isLoading().getValue()); // the play was never answered to the closed screen
    }

    /**
     * Only the latest toast is compared, so the expected text must be the most recent toast when
     * the condition is checked.
     */
    private void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
