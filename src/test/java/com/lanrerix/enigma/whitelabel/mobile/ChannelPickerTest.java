/*
 * Drives the live player's channel picker through the UI and through its repository. The first
 * test starts playback and reveals the controls. It then matches the two picker cards against the
 * channel list the repository delivers, clicks the second card and waits for playback and the
 * enlarged selection to move. The second test calls the repository directly: a request on fresh
 * data is answered before the call returns, and selecting by asset id yields an index, or -1 for
 * an unknown id. Moving Joda's clock three minutes ahead makes the next request answer later with
 * a new list, and the clock is reset in a finally block.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrerix.enigma.whitelabel.core.epg.IChannelPickerRepository;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiEpgChannel;
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.joda.time.DateTimeUtils;
import org.junit.Test;

public class ChannelPickerTest extends PlayerTestBase {
    @Test
    public void listsChannelsWithTheirProgrammeAndSwitchesChannel() {
        home();
        logInAndGoHome("anna@example.com", "anna-password");
        MobilePlaybackActivity player = play("channel-one");
        // A non-empty time-until-end label is the sign that playback has started; only after that
        // is the loaded UI touched to bring up the controls and the picker.
        waitUntil("playing", () -> !text(player, R.id.time_until_end_text).isEmpty());
        touch(player, player.findViewById(R.id.loaded_ui));
        RecyclerView picker = player.findViewById(R.id.channel_picker_recycler);
        // Exactly two children are awaited because the loop below reads cards 0 and 1 and the
        // channels at the same positions.
        waitUntil("picker", () -> picker.isShown() && picker.getChildCount() == 2);
        assertTrue(shown(player, R.id.live_icon_container));

        List<List<ApiEpgChannel>> answers = new ArrayList<>();
        // Reading answers.get(0) straight after the call works only because the callback runs
        // before the call returns when the cache is fresh; the error callback discards the error.
        player.channelPickerRepository.getChannelPickerData(into(answers), e -> Unit.INSTANCE);
        List<ApiEpgChannel> channels = answers.get(0);
        for (int i = 0; i < 2; i++) {
            View card = picker.getChildAt(i);
            // Card i must show the first programme of channel i, so the picker keeps the
            // repository's channel order.
            assertEquals(channels.get(i).getPrograms().get(0).getTitle(), title(card));
            // The time line must look like "20:00 - 21:30": two zero-padded times joined by " - ".
            assertTrue(((TextView) card.findViewById(R.id.card_start_end_time)).getText().toString()
                    .matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));
        }
        assertEquals("channel-one", channels.get(0).getChannel().getAssetId());
        // The selected card is drawn at scale 1.3, so scaleX within 0.01 identifies the selection.
        assertEquals(1.3f, picker.getChildAt(0).getScaleX(), 0.01f);

        picker.getChildAt(1).performClick();
        // The title alone is not enough; loading must also read FALSE, because a null value fails
        // Boolean.FALSE.equals.
        waitUntil("channel two", () -> "Channel Two".equals(text(player, R.id.title_text))
                && Boolean.FALSE.equals(player.playbackViewModel.isLoading().getValue()));
        // A scale above 1.2 separates the newly selected card (1.3) from an unselected one.
        waitUntil("selection moved", () -> picker.getChildAt(1).getScaleX() > 1.2f);
        assertEquals(1, player.channelPickerRepository.getSelectedChannelIndex());
        assertEquals(null, player.playbackViewModel.getErrorMessage().getValue());
    }

    @Test
    public void handlerServesFreshDataFromItsCacheAndTracksTheSelection() {
        home();
        IChannelPickerRepository channels = play("channel-one").channelPickerRepository;
        // Index 0 shows that the picker data has arrived and that channel-one, which heads the
        // list, is selected.
        waitUntil("picker data", () -> channels.getSelectedChannelIndex() == 0);
        List<List<ApiEpgChannel>> answers = new ArrayList<>();
        channels.getChannelPickerData(into(answers), e -> Unit.INSTANCE);
        assertEquals(1, answers.size()); // fresh: answered at once from the cache

        // The return value is the channel's position in the list, 1 for channel-two, and it also
        // becomes the stored selection.
        assertEquals(1, channels.selectChannelWithAssetId("channel-two"));
        assertEquals(1, channels.getSelectedChannelIndex());
        // After the switch, the first channel in the list delivered earlier reports itself not
        // selected.
        assertFalse(answers.get(0).get(0).getCurrentlySelected());
        // An unknown asset id returns -1 and also sets the stored selection to -1 rather than
        // keeping the previous index.
        assertEquals(-1, channels.selectChannelWithAssetId("no-such-channel"));
        assertEquals(-1, channels.getSelectedChannelIndex());

        // Only Joda's clock is shifted, so the cache sees data three minutes old; the finally
        // block puts system time back for later tests.
        DateTimeUtils.setCurrentMillisOffset(3 * 60_000); // older than its two minutes: fetched again
        try {
            channels.getChannelPickerData(into(answers), e -> Unit.INSTANCE);
            // A stale cache delivers nothing before the call returns, so the count is still 1
            // until the new fetch completes.
            assertEquals(1, answers.size());
            waitUntil("fetched", () -> answers.size() == 2);
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
        // The refetch delivers a different list object rather than the cached one.
        assertTrue(answers.get(1) != answers.get(0));
    }

    /**
     * Adapts a Java list to the Kotlin callback type: each delivered channel list is appended in
     * arrival order, and Unit.INSTANCE is returned as Kotlin expects.
     */
    private static Function1<List<ApiEpgChannel>, Unit> into(List<List<ApiEpgChannel>> answers) {
        return channels -> {
            answers.add(channels);
            return Unit.INSTANCE;
        };
    }

    /**
     * Reads the card_title text of a picker card; it throws if the card has no such view.
     */
    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.card_title)).getText().toString();
    }
}
