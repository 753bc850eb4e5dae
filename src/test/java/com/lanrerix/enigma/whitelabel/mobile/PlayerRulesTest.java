/*
 * Tests three player view models on their own: PlaybackViewModel, VirtualControlsViewModel and
 * NextContentViewModel. Their collaborators are reflection proxies built by fake(), which answer
 * each call by method name. Every timeline from timeline() reads the position field at each call,
 * so a test moves playback by assigning position and then syncing or idling the main looper. Each
 * action is followed by idling the Robolectric main looper before the resulting LiveData is read.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.core.player.IEnigmaPlayer;
import com.lanrerix.enigma.core.player.timeline.ITimeline;
import com.lanrerix.enigma.core.player.timeline.TimelinePosition;
import com.lanrerix.enigma.core.time.Duration;
import com.lanrerix.enigma.core.virtualui.IVirtualButton;
import com.lanrerix.enigma.core.virtualui.IVirtualButtonListener;
import com.lanrerix.enigma.core.virtualui.IVirtualControls;
import com.lanrerix.enigma.whitelabel.core.api.Response;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiNextContent;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard;
import com.lanrerix.enigma.whitelabel.core.playback.IPlaybackControlsListener;
import com.lanrerix.enigma.whitelabel.core.playback.PlaybackViewModel;
import com.lanrerix.enigma.whitelabel.core.playback.VirtualControlsViewModel;
import com.lanrerix.enigma.whitelabel.core.repository.INextContentRepository;
import com.lanrerix.enigma.whitelabel.core.repository.ResourceRepository;
import com.lanrerix.enigma.whitelabel.core.viewModel.NextContentViewModel;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The player screen's view-model rules, fed by a scripted timeline and scripted buttons. */
public class PlayerRulesTest extends AppTest {
    /**
     * Playback position in milliseconds, shared by every scripted timeline; JUnit creates a fresh
     * instance for each test, so it starts at 0.
     */
    private long position;

    @Test
    public void timeLabelsSeekbarFractionAndScrubbing() {
        PlaybackViewModel vm = new PlaybackViewModel();
        // A two-hour timeline from 0 to 7,200,000 ms.
        ITimeline timeline = timeline(0, 7_200_000);
        List<String> calls = new ArrayList<>();
        // Each call is recorded as its name plus its first argument, for example "onSeek 0.5". A
        // call without arguments gets a null array and is recorded by name alone.
        IPlaybackControlsListener callback = fake(IPlaybackControlsListener.class, (m, a) -> {
            calls.add(m + (a == null ? "" : " " + a[0]));
            return null;
        });
        // The fake player returns the scripted timeline for getTimeline and null for every other
        // call.
        vm.connectToEnigmaPlayer(fake(IEnigmaPlayer.class, (m, a) -> m.equals("getTimeline") ? timeline : null), callback);
        position = 1_800_000;
        // 1,800,000 ms of 7,200,000 ms is 30:00 of 02:00:00 and a fraction of 0.25. The next two
        // checks show that the hour part appears only when needed: 3,725,000 ms gives 01:02:05,
        // and 125,000 ms gives 02:05.
        assertEquals("30:00 02:00:00 0.25", sync(vm, timeline));
        position = 3_725_000;
        assertEquals("01:02:05", sync(vm, timeline).split(" ")[0]);
        position = 125_000;
        assertEquals("02:05", sync(vm, timeline).split(" ")[0]);

        vm.scrubModeStart();
        ShadowLooper.idleMainLooper();
        // A user drag to 0.5 during scrub mode puts 01:00:00 on the label, even though playback is
        // then moved to 10 seconds.
        vm.seekbarPositionChanged(true, callback, 0.5f);
        position = 10_000;
        assertEquals("01:00:00 02:00:00 0.5", sync(vm, timeline)); // the drag, not playback, owns the labels
        // Ending the scrub sends a seek to the dragged fraction and then a play, in that order.
        // Afterwards the label follows the timeline again, so 10,000 ms reads 00:10.
        vm.scrubModeStopAndPlayFromSpritePosition(0.5f);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onSeek 0.5", "onPlayPressed"), calls);
        assertEquals("00:10", sync(vm, timeline).split(" ")[0]);
    }

    @Test
    public void buttonStatesAndSeekIndicator() {
        // Button states are keyed as "getter.isMethod", for example "getPause.isEnabled", and any
        // state not set reads as false.
        Map<String, Boolean> state = new HashMap<>();
        List<IVirtualButtonListener> listeners = new ArrayList<>();
        Map<String, IVirtualButton> buttons = new HashMap<>();
        // One fake button per getter name; the fake controls below return the button whose getter
        // name matches the called method.
        for (String getter : new String[] {"getPlay", "getPause", "getFastForward", "getRewind", "getGoToLive", "getRestart", "getNextProgram"}) {
            buttons.put(getter, fake(IVirtualButton.class, (m, a) -> {
                // Listeners are captured so the test can fire onStateChanged itself after changing
                // the state map.
                if (m.equals("addListener")) listeners.add((IVirtualButtonListener) a[0]);
                return m.startsWith("is") ? state.getOrDefault(getter + "." + m, false) : null;
            }));
        }
        state.put("getPause.isEnabled", true);
        state.put("getGoToLive.isRelevant", true);
        VirtualControlsViewModel vm = new VirtualControlsViewModel();
        vm.initVirtualControls(fake(IVirtualControls.class, (m, a) -> buttons.get(m)));
        ShadowLooper.idleMainLooper();
        assertFalse(vm.getDisplayPlay().getValue());
        assertTrue(vm.getDisplayPause().getValue());
        assertTrue(vm.getDisplayGoToLive().getValue()); // follows relevance, not enabled state

        state.put("getPause.isEnabled", false);
        state.put("getPlay.isEnabled", true);
        // Every captured listener is notified, as a button would be after a state change.
        for (IVirtualButtonListener l : listeners) l.onStateChanged();
        ShadowLooper.idleMainLooper();
        assertTrue(vm.getDisplayPlay().getValue());
        assertFalse(vm.getDisplayPause().getValue());

        // Skips add up, and the indicator drops the fraction: 10 s plus 10.9 s is 20.9 s, which is
        // shown as 20.
        vm.addToSeekTime(Duration.seconds(10));
        ShadowLooper.idleMainLooper();
        vm.addToSeekTime(Duration.millis(10_900));
        ShadowLooper.idleMainLooper();
        assertEquals(20, (int) vm.getSeekTimeSecondsIndicator().getValue());
        // After a second with no new skip, the indicator falls back to 0, so the next skip of -4 s
        // starts again from zero.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(0, (int) vm.getSeekTimeSecondsIndicator().getValue());
        vm.addToSeekTime(Duration.seconds(-4));
        ShadowLooper.idleMainLooper();
        assertEquals(-4, (int) vm.getSeekTimeSecondsIndicator().getValue());
    }

    @Test
    public void upNextAtTheCuePointElseRecommendationsElseCloseAtTheEnd() {
        // Only the episode has a cue point, at 90,000 ms; the timeline in nextContent runs from 0
        // to 120,000 ms.
        ApiAssetCard episode = card("coastline-s1e1", 90_000), next = card("coastline-s1e2", null), movie = card("movie-northern-lights", null);
        NextContentViewModel vm = nextContent(episode, new ApiNextContent(Collections.singletonList(movie), next));
        // At 80 s, before the cue point, no up-next prompt is shown.
        position = 80_000;
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertNull(vm.getShouldShowUpNextUI().getValue());
        // At the cue point the next episode is offered with a 10-second countdown. After 9 more
        // seconds the countdown reads "1", and one second later the episode is requested and the
        // prompt is cleared.
        position = 90_000;
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(next, vm.getShouldShowUpNextUI().getValue());
        assertEquals("10", vm.getUpNextUISecondsText().getValue());
        ShadowLooper.idleMainLooper(9, SECONDS);
        assertEquals("1", vm.getUpNextUISecondsText().getValue());
        assertNull(vm.getRequestPlayAsset().getValue());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(next, vm.getRequestPlayAsset().getValue());
        assertNull(vm.getShouldShowUpNextUI().getValue());

        // A movie without a cue point and with only recommendations: full progress shows the
        // recommendations and does not close the player.
        vm = nextContent(movie, new ApiNextContent(Collections.singletonList(episode), null));
        vm.progressUpdated(0.99f);
        vm.progressUpdated(1f);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(episode), vm.getShouldShowRecommendationsUI().getValue());
        assertFalse(vm.getRequestClosePlayer().getValue());

        // With nothing to offer, 0.99 progress leaves the player open, and reaching 1 asks to
        // close it.
        vm = nextContent(movie, new ApiNextContent(null, null));
        vm.progressUpdated(0.99f);
        ShadowLooper.idleMainLooper();
        assertFalse(vm.getRequestClosePlayer().getValue());
        vm.progressUpdated(1f);
        ShadowLooper.idleMainLooper();
        assertTrue(vm.getRequestClosePlayer().getValue());
    }

    private NextContentViewModel nextContent(ApiAssetCard asset, ApiNextContent content) {
        NextContentViewModel vm = new NextContentViewModel();
        vm.resourceRepository = new ResourceRepository(app());
        // The fake repository answers any call with a success that carries the given content.
        vm.nextContentRepository = fake(INextContentRepository.class, (m, a) -> new Response.Success<>(content));
        // The view model is started on a two-minute timeline, and the main looper is idled once so
        // that the scripted content has been taken in before the test begins.
        vm.initWithAssetAndTimeLine(asset, timeline(0, 120_000));
        ShadowLooper.idleMainLooper();
        return vm;
    }

    /** Time labels and seekbar fraction after a sync, e.g. "30:00 02:00:00 0.25". */
    private static String sync(PlaybackViewModel vm, ITimeline timeline) {
        vm.syncTime(timeline);
        ShadowLooper.idleMainLooper();
        return vm.getTimeSinceStartIndicator().getValue() + " " + vm.getTotalTimeIndicator().getValue() + " "
                + vm.getSeekbarPositionFraction().getValue();
    }

    /**
     * The bounds are fixed, but the position is read from the field at every call, so later
     * assignments are seen.
     */
    private ITimeline timeline(long start, long end) {
        return fake(ITimeline.class, (m, a) -> m.equals("getCurrentStartBound") ? new TimelinePosition(start)
                : m.equals("getCurrentEndBound") ? new TimelinePosition(end)
                : m.equals("getCurrentPosition") ? new TimelinePosition(position) : null);
    }

    private static ApiAssetCard card(String id, Integer cuePoint) {
        // Only the id and the cue point change between cards; the id also serves as the title, and
        // the cue point is the last constructor argument.
        return new ApiAssetCard(id, null, ApiAssetCard.Type.EPISODE, id, "", null, null, null, null, null, null, null,
                null, null, null, null, null, null, cuePoint);
    }

    interface Answer {
        Object call(String method, Object[] args);
    }

    /** An object of the interface whose calls the answer handles by method name. */
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, Answer answer) {
        // hashCode and equals are answered by identity so that fakes behave as distinct objects in
        // collections; every other method goes to the answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                        : method.getName().equals("equals") ? proxy == args[0] : answer.call(method.getName(), args));
    }
}
