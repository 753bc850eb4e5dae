// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lanrerix.enigma.core.audio.IAudioTrack;
import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.playable.AssetPlayable;
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;
import com.lanrerix.enigma.core.playbacksession.IPlaybackSessionListener;
import com.lanrerix.enigma.core.player.listener.IEnigmaPlayerListener;
import com.lanrerix.enigma.core.player.timeline.ITimeline;
import com.lanrerix.enigma.core.player.timeline.ITimelineListener;
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition;
import com.lanrerix.enigma.core.player.timeline.TimelinePosition;
import com.lanrerix.enigma.core.playrequest.IPlayRequest;
import com.lanrerix.enigma.core.playrequest.IPlayResultHandler;
import com.lanrerix.enigma.core.playrequest.IPlaybackProperties;
import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack;
import com.lanrerix.enigma.core.video.ISpriteRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A player without picture: play() asks the backend for the asset (see PlayCalls), then a playback
 * session runs on a clock. While PLAYING, a tick on the callback handler every TICK_MILLIS moves
 * the position by the SystemClock.uptimeMillis() delta (so a paused Robolectric looper drives it),
 * tells the timeline listeners, stops at the end bound (ENDED) and reports the position to the
 * backend every PROGRESS_REPORT_INTERVAL_MILLIS (also on pause, stop, end and a new play).
 * <p>
 * Timeline: VOD 0..durationMillis; live startMillis..startMillis+durationMillis (epoch ms), starting
 * at the live edge ("now"), which then moves with the same clock; seeks past it are clamped to it.
 * VOD starts at bookmarkMillis for PlayFrom.BOOKMARK (at 0 when the bookmark is at or past the end),
 * else at 0.
 * <p>
 * Every listener and result-handler call is posted to the callback handler (default: main looper).
 * A play answer that arrives after a newer play() or a stop() is dropped without any callback.
 */
public class EnigmaPlayer implements IEnigmaPlayer {
    private static final long TICK_MILLIS = 250;
    private static final long PROGRESS_REPORT_INTERVAL_MILLIS = 10000;

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "EnigmaPlayer-http");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final ISession session;
    private volatile Handler callbackHandler = new Handler(Looper.getMainLooper());
    private Activity activity;

    private final List<IEnigmaPlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ITimelineListener> timelineListeners = new CopyOnWriteArrayList<>();
    private final Timeline timeline = new Timeline();
    private final Controls controls = new Controls();

    // Guarded by this.
    private EnigmaPlayerState state = EnigmaPlayerState.IDLE;
    private PlaybackSession playbackSession;
    private int playGeneration;
    private float volume = 1f;
    private boolean hasTimeline;
    private long startMillis;
    private long endMillis;
    private long positionMillis;
    private long lastTickUptime;
    private long lastReportUptime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (EnigmaPlayer.this) {
                if (state != EnigmaPlayerState.PLAYING) {
                    return;
                }
                advance();
                if (positionMillis >= endMillis) {
                    reportProgress();
                    setState(EnigmaPlayerState.ENDED);
                } else {
                    if (lastTickUptime - lastReportUptime >= PROGRESS_REPORT_INTERVAL_MILLIS) {
                        reportProgress();
                    }
                    callbackHandler.postDelayed(this, TICK_MILLIS);
                }
                notifyPosition();
            }
        }
    };

    /** The implementation is only where the picture would go; this player renders nothing. */
    public EnigmaPlayer(ISession session, IPlayerImplementation playerImplementation) {
        this.session = session;
    }

    public EnigmaPlayer setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Where all callbacks (and the playback clock) run. */
    public synchronized EnigmaPlayer setCallbackHandler(Handler handler) {
        callbackHandler.removeCallbacks(tick);
        callbackHandler = handler;
        if (state == EnigmaPlayerState.PLAYING) {
            handler.postDelayed(tick, TICK_MILLIS);
        }
        return this;
    }

    @Override
    public void play(final IPlayRequest playRequest) {
        final int generation;
        synchronized (this) {
            halt();
            generation = ++playGeneration;
            setState(EnigmaPlayerState.LOADING);
        }
        final String assetId = ((AssetPlayable) playRequest.getPlayable()).getAssetId();
        BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                final PlayCalls.PlayResult result = PlayCalls.requestPlay(session, assetId);
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPlayResult(generation, playRequest, assetId, result);
                    }
                });
            }
        });
    }

    @Override
    public IEnigmaPlayerControls getControls() {
        return controls;
    }

    @Override
    public ITimeline getTimeline() {
        return timeline;
    }

    @Override
    public synchronized EnigmaPlayerState getState() {
        return state;
    }

    @Override
    public void addListener(IEnigmaPlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(IEnigmaPlayerListener listener) {
        listeners.remove(listener);
    }

    /** Stops the session (a play answer still on its way is dropped) and lets go of listeners and the activity. */
    @Override
    public synchronized void release() {
        controls.stop();
        listeners.clear();
        timelineListeners.clear();
        activity = null;
    }

    private synchronized void onPlayResult(int generation, IPlayRequest playRequest, String assetId, PlayCalls.PlayResult result) {
        if (generation != playGeneration) {
            return;
        }
        final IPlayResultHandler resultHandler = playRequest.getResultHandler();
        if (result.error != null) {
            changeSession(null);
            setState(EnigmaPlayerState.IDLE);
            final EnigmaError error = result.error;
            post(new Runnable() {
                @Override
                public void run() {
                    resultHandler.onError(error);
                }
            });
            return;
        }
        PlayCalls.PlayAnswer answer = result.answer;
        final PlaybackSession newSession = new PlaybackSession(assetId, answer);
        long duration = answer.durationMillis;
        if (answer.live) {
            startMillis = answer.startMillis;
            endMillis = startMillis + duration;
            positionMillis = Math.max(startMillis, Math.min(endMillis, System.currentTimeMillis()));
            newSession.liveEdgeAtAnchor = positionMillis;
            newSession.anchorUptime = SystemClock.uptimeMillis();
        } else {
            startMillis = 0;
            endMillis = duration;
            IPlaybackProperties properties = playRequest.getPlaybackProperties();
            boolean fromBookmark = properties != null && properties.getPlayFrom() == IPlaybackProperties.PlayFrom.BOOKMARK;
            positionMillis = fromBookmark && answer.bookmarkMillis > 0 && answer.bookmarkMillis < duration ? answer.bookmarkMillis : 0;
        }
        hasTimeline = true;
        changeSession(newSession);
        newSession.announceTracks();
        final TimelinePosition start = new TimelinePosition(startMillis);
        final TimelinePosition end = new TimelinePosition(endMillis);
        post(new Runnable() {
            @Override
            public void run() {
                for (ITimelineListener listener : timelineListeners) {
                    listener.onBoundsChanged(start, end);
                }
            }
        });
        notifyPosition();
        startClock();
        post(new Runnable() {
            @Override
            public void run() {
                resultHandler.onStarted(newSession);
            }
        });
    }

    // ---- the following run with the lock held ----

    /** Stops the clock of the current session (reporting its position); the session stays. */
    private void halt() {
        if (state == EnigmaPlayerState.PLAYING) {
            advance();
            callbackHandler.removeCallbacks(tick);
            reportProgress();
        } else if (state == EnigmaPlayerState.PAUSED) {
            reportProgress();
        }
    }

    private void startClock() {
        lastTickUptime = SystemClock.uptimeMillis();
        lastReportUptime = lastTickUptime;
        setState(EnigmaPlayerState.PLAYING);
        callbackHandler.removeCallbacks(tick);
        callbackHandler.postDelayed(tick, TICK_MILLIS);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        positionMillis = Math.min(endMillis, positionMillis + (now - lastTickUptime));
        lastTickUptime = now;
    }

    private long seekLimit() {
        if (playbackSession.live) {
            return Math.min(endMillis, playbackSession.liveEdgeAtAnchor + (SystemClock.uptimeMillis() - playbackSession.anchorUptime));
        }
        return endMillis;
    }

    private void reportProgress() {
        final String assetId = playbackSession.assetId;
        final long offset = positionMillis - startMillis;
        lastReportUptime = SystemClock.uptimeMillis();
        BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                PlayCalls.sendProgress(session, assetId, offset);
            }
        });
    }

    private void setState(final EnigmaPlayerState newState) {
        final EnigmaPlayerState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        post(new Runnable() {
            @Override
            public void run() {
                for (IEnigmaPlayerListener listener : listeners) {
                    listener.onStateChanged(oldState, newState);
                }
            }
        });
    }

    private void changeSession(final PlaybackSession newSession) {
        final PlaybackSession oldSession = playbackSession;
        if (oldSession == newSession) {
            return;
        }
        playbackSession = newSession;
        post(new Runnable() {
            @Override
            public void run() {
                for (IEnigmaPlayerListener listener : listeners) {
                    listener.onPlaybackSessionChanged(oldSession, newSession);
                }
            }
        });
    }

    private void notifyPosition() {
        final TimelinePosition position = new TimelinePosition(positionMillis);
        post(new Runnable() {
            @Override
            public void run() {
                for (ITimelineListener listener : timelineListeners) {
                    listener.onCurrentPositionChanged(position);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        callbackHandler.post(runnable);
    }

    private final class Controls implements IEnigmaPlayerControls {
        @Override
        public void start() {
            synchronized (EnigmaPlayer.this) {
                if (playbackSession == null || (state != EnigmaPlayerState.PAUSED && state != EnigmaPlayerState.ENDED)) {
                    return;
                }
                if (positionMillis >= endMillis) {
                    positionMillis = startMillis;
                    notifyPosition();
                }
                startClock();
            }
        }

        @Override
        public void pause() {
            synchronized (EnigmaPlayer.this) {
                if (state != EnigmaPlayerState.PLAYING) {
                    return;
                }
                halt();
                setState(EnigmaPlayerState.PAUSED);
                notifyPosition();
            }
        }

        @Override
        public void stop() {
            synchronized (EnigmaPlayer.this) {
                halt();
                playGeneration++;
                changeSession(null);
                setState(EnigmaPlayerState.IDLE);
            }
        }

        @Override
        public void seekTo(ITimelinePosition position) {
            seekTo(((TimelinePosition) position).getMillis());
        }

        @Override
        public void seekTo(long millis) {
            synchronized (EnigmaPlayer.this) {
                if (playbackSession == null) {
                    return;
                }
                if (state == EnigmaPlayerState.PLAYING) {
                    advance();
                }
                positionMillis = Math.max(startMillis, Math.min(seekLimit(), millis));
                notifyPosition();
            }
        }

        @Override
        public void setVolume(float newVolume) {
            synchronized (EnigmaPlayer.this) {
                volume = newVolume;
            }
        }

        @Override
        public float getVolume() {
            synchronized (EnigmaPlayer.this) {
                return volume;
            }
        }

        @Override
        public void setAudioTrack(IAudioTrack audioTrack) {
            synchronized (EnigmaPlayer.this) {
                final PlaybackSession current = playbackSession;
                if (current == null || !current.audioTracks.contains(audioTrack) || audioTrack.equals(current.selectedAudioTrack)) {
                    return;
                }
                final IAudioTrack oldTrack = current.selectedAudioTrack;
                final IAudioTrack newTrack = current.selectedAudioTrack = audioTrack;
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (IPlaybackSessionListener listener : current.listeners) {
                            listener.onSelectedAudioTrackChanged(oldTrack, newTrack);
                        }
                    }
                });
            }
        }

        @Override
        public void setSubtitleTrack(ISubtitleTrack subtitleTrack) {
            synchronized (EnigmaPlayer.this) {
                final PlaybackSession current = playbackSession;
                if (current == null || (subtitleTrack != null && !current.subtitleTracks.contains(subtitleTrack))) {
                    return;
                }
                final ISubtitleTrack oldTrack = current.selectedSubtitleTrack;
                if (subtitleTrack == null ? oldTrack == null : subtitleTrack.equals(oldTrack)) {
                    return;
                }
                final ISubtitleTrack newTrack = current.selectedSubtitleTrack = subtitleTrack;
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (IPlaybackSessionListener listener : current.listeners) {
                            listener.onSelectedSubtitleTrackChanged(oldTrack, newTrack);
                        }
                    }
                });
            }
        }
    }

    private final class Timeline implements ITimeline {
        @Override
        public ITimelinePosition getCurrentPosition() {
            synchronized (EnigmaPlayer.this) {
                if (state == EnigmaPlayerState.PLAYING) {
                    advance();
                }
                return hasTimeline ? new TimelinePosition(positionMillis) : null;
            }
        }

        @Override
        public ITimelinePosition getCurrentStartBound() {
            synchronized (EnigmaPlayer.this) {
                return hasTimeline ? new TimelinePosition(startMillis) : null;
            }
        }

        @Override
        public ITimelinePosition getCurrentEndBound() {
            synchronized (EnigmaPlayer.this) {
                return hasTimeline ? new TimelinePosition(endMillis) : null;
            }
        }

        @Override
        public void addListener(ITimelineListener listener) {
            timelineListeners.add(listener);
        }

        @Override
        public void removeListener(ITimelineListener listener) {
            timelineListeners.remove(listener);
        }
    }

    private final class PlaybackSession implements IPlaybackSession {
        final String assetId;
        final boolean live;
        final List<IAudioTrack> audioTracks;
        final List<ISubtitleTrack> subtitleTracks;
        final List<IPlaybackSessionListener> listeners = new CopyOnWriteArrayList<>();
        // Guarded by the player's lock.
        IAudioTrack selectedAudioTrack;
        ISubtitleTrack selectedSubtitleTrack;
        long liveEdgeAtAnchor;
        long anchorUptime;

        PlaybackSession(String assetId, PlayCalls.PlayAnswer answer) {
            this.assetId = assetId;
            this.live = answer.live;
            List<IAudioTrack> audio = new ArrayList<>();
            for (String language : answer.audioLanguages) {
                audio.add(new AudioTrack(language));
            }
            List<ISubtitleTrack> subtitles = new ArrayList<>();
            for (String language : answer.subtitleLanguages) {
                subtitles.add(new SubtitleTrack(language));
            }
            audioTracks = Collections.unmodifiableList(audio);
            subtitleTracks = Collections.unmodifiableList(subtitles);
            selectedAudioTrack = audio.isEmpty() ? null : audio.get(0);
        }

        /** Posted after onPlaybackSessionChanged, so listeners added there hear it too. */
        void announceTracks() {
            final IAudioTrack selected = selectedAudioTrack;
            post(new Runnable() {
                @Override
                public void run() {
                    for (IPlaybackSessionListener listener : listeners) {
                        listener.onAudioTracks(audioTracks);
                        listener.onSubtitleTracks(subtitleTracks);
                        if (selected != null) {
                            listener.onSelectedAudioTrackChanged(null, selected);
                        }
                    }
                }
            });
        }

        @Override
        public List<IAudioTrack> getAudioTracks() {
            return audioTracks;
        }

        @Override
        public List<ISubtitleTrack> getSubtitleTracks() {
            return subtitleTracks;
        }

        @Override
        public IAudioTrack getSelectedAudioTrack() {
            synchronized (EnigmaPlayer.this) {
                return selectedAudioTrack;
            }
        }

        @Override
        public ISubtitleTrack getSelectedSubtitleTrack() {
            synchronized (EnigmaPlayer.this) {
                return selectedSubtitleTrack;
            }
        }

        @Override
        public boolean isLive() {
            return live;
        }

        @Override
        public ISpriteRepository getSpriteRepository() {
            return null;
        }

        @Override
        public void addListener(IPlaybackSessionListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(IPlaybackSessionListener listener) {
            listeners.remove(listener);
        }
    }

    /** A track is its language: two tracks of the same kind and language are equal. */
    private abstract static class Track {
        private final String languageCode;

        Track(String languageCode) {
            this.languageCode = languageCode;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && languageCode.equals(((Track) o).languageCode);
        }

        @Override
        public int hashCode() {
            return languageCode.hashCode();
        }

        @Override
        public String toString() {
            return languageCode;
        }
    }

    private static final class AudioTrack extends Track implements IAudioTrack {
        AudioTrack(String languageCode) {
            super(languageCode);
        }
    }

    private static final class SubtitleTrack extends Track implements ISubtitleTrack {
        SubtitleTrack(String languageCode) {
            super(languageCode);
        }
    }
}
