// Stand-in for the client SDK's player part (virtual controls): written for this app from its callers.
package com.lanrerix.enigma.core.virtualui.impl;

import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;
import com.lanrerix.enigma.core.player.EnigmaPlayerState;
import com.lanrerix.enigma.core.player.IEnigmaPlayer;
import com.lanrerix.enigma.core.player.listener.BaseEnigmaPlayerListener;
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition;
import com.lanrerix.enigma.core.time.Duration;
import com.lanrerix.enigma.core.virtualui.IVirtualButton;
import com.lanrerix.enigma.core.virtualui.IVirtualButtonListener;
import com.lanrerix.enigma.core.virtualui.IVirtualControls;
import com.lanrerix.enigma.core.virtualui.VirtualControlsSettings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Buttons driven by the player's state and playback session ("ready" = a session in PLAYING,
 * PAUSED or ENDED):
 * play: enabled when ready and PAUSED or ENDED; click = start.
 * pause: enabled when PLAYING; click = pause.
 * fast forward / rewind: enabled when ready; click = seek SEEK_STEP (10 s) forward / back.
 * go to live: relevant and enabled when ready and the session is live; click = seek to the end
 * bound, which the player clamps to the live edge.
 * restart: enabled when ready; click = seek to the start bound.
 * next program: never enabled (the player has no programme guide).
 * play, pause, fast forward, rewind and restart are relevant whenever there is a session.
 * Button listeners are called on the player's callback handler.
 */
public final class VirtualControls implements IVirtualControls {
    private static final Duration SEEK_STEP = Duration.seconds(10);

    private final IEnigmaPlayer player;
    private volatile IPlaybackSession session;

    private final Button play = new Button() {
        @Override
        boolean computeEnabled(boolean ready, EnigmaPlayerState state) {
            return ready && (state == EnigmaPlayerState.PAUSED || state == EnigmaPlayerState.ENDED);
        }

        @Override
        void onClick() {
            player.getControls().start();
        }
    };

    private final Button pause = new Button() {
        @Override
        boolean computeEnabled(boolean ready, EnigmaPlayerState state) {
            return ready && state == EnigmaPlayerState.PLAYING;
        }

        @Override
        void onClick() {
            player.getControls().pause();
        }
    };

    private final Button fastForward = new Button() {
        @Override
        void onClick() {
            ITimelinePosition position = player.getTimeline().getCurrentPosition();
            if (position != null) {
                player.getControls().seekTo(position.add(SEEK_STEP));
            }
        }
    };

    private final Button rewind = new Button() {
        @Override
        void onClick() {
            ITimelinePosition position = player.getTimeline().getCurrentPosition();
            if (position != null) {
                player.getControls().seekTo(position.subtract(SEEK_STEP));
            }
        }
    };

    private final Button goToLive = new Button() {
        @Override
        boolean computeEnabled(boolean ready, EnigmaPlayerState state) {
            return computeRelevant(ready);
        }

        @Override
        boolean computeRelevant(boolean ready) {
            IPlaybackSession current = session;
            return ready && current != null && current.isLive();
        }

        @Override
        void onClick() {
            ITimelinePosition end = player.getTimeline().getCurrentEndBound();
            if (end != null) {
                player.getControls().seekTo(end);
            }
        }
    };

    private final Button restart = new Button() {
        @Override
        void onClick() {
            ITimelinePosition start = player.getTimeline().getCurrentStartBound();
            if (start != null) {
                player.getControls().seekTo(start);
            }
        }
    };

    private final Button nextProgram = new Button() {
        @Override
        boolean computeEnabled(boolean ready, EnigmaPlayerState state) {
            return false;
        }

        @Override
        boolean computeRelevant(boolean ready) {
            return false;
        }

        @Override
        void onClick() {
        }
    };

    private final Button[] buttons = {play, pause, fastForward, rewind, goToLive, restart, nextProgram};

    private VirtualControls(IEnigmaPlayer player) {
        this.player = player;
    }

    public static IVirtualControls create(IEnigmaPlayer player, VirtualControlsSettings settings) {
        final VirtualControls controls = new VirtualControls(player);
        player.addListener(new BaseEnigmaPlayerListener() {
            @Override
            public void onPlaybackSessionChanged(IPlaybackSession from, IPlaybackSession to) {
                controls.session = to;
                controls.refresh();
            }

            @Override
            public void onStateChanged(EnigmaPlayerState from, EnigmaPlayerState to) {
                controls.refresh();
            }
        });
        controls.refresh();
        return controls;
    }

    private void refresh() {
        EnigmaPlayerState state = player.getState();
        boolean ready = session != null
                && (state == EnigmaPlayerState.PLAYING || state == EnigmaPlayerState.PAUSED || state == EnigmaPlayerState.ENDED);
        for (Button button : buttons) {
            button.update(ready, state);
        }
    }

    @Override
    public IVirtualButton getPlay() {
        return play;
    }

    @Override
    public IVirtualButton getPause() {
        return pause;
    }

    @Override
    public IVirtualButton getFastForward() {
        return fastForward;
    }

    @Override
    public IVirtualButton getRewind() {
        return rewind;
    }

    @Override
    public IVirtualButton getGoToLive() {
        return goToLive;
    }

    @Override
    public IVirtualButton getRestart() {
        return restart;
    }

    @Override
    public IVirtualButton getNextProgram() {
        return nextProgram;
    }

    private abstract class Button implements IVirtualButton {
        private final List<IVirtualButtonListener> listeners = new CopyOnWriteArrayList<>();
        private volatile boolean enabled;
        private volatile boolean relevant;

        /** Default: enabled whenever ready. */
        boolean computeEnabled(boolean ready, EnigmaPlayerState state) {
            return ready;
        }

        /** Default: relevant whenever there is a session. */
        boolean computeRelevant(boolean ready) {
            return session != null;
        }

        abstract void onClick();

        void update(boolean ready, EnigmaPlayerState state) {
            boolean newEnabled = computeEnabled(ready, state);
            boolean newRelevant = computeRelevant(ready);
            if (newEnabled == enabled && newRelevant == relevant) {
                return;
            }
            enabled = newEnabled;
            relevant = newRelevant;
            for (IVirtualButtonListener listener : listeners) {
                listener.onStateChanged();
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean isRelevant() {
            return relevant;
        }

        @Override
        public void click() {
            if (enabled) {
                onClick();
            }
        }

        @Override
        public void addListener(IVirtualButtonListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(IVirtualButtonListener listener) {
            listeners.remove(listener);
        }
    }
}
