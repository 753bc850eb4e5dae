// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player;

import com.lanrerix.enigma.core.audio.IAudioTrack;
import com.lanrerix.enigma.core.player.timeline.ITimelinePosition;
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack;

/**
 * Commands for the player. They act at once; listeners hear of the changes on the callback
 * handler. Without a playback session, start/pause/seek/track selection do nothing.
 */
public interface IEnigmaPlayerControls {
    /** Resumes a paused session; from ENDED it plays again (from the start bound if at the end). */
    void start();

    void pause();

    /** Ends the playback session (and drops the answer of a play request still on its way). */
    void stop();

    /** Clamped to the start bound and the end bound (live: the live edge). */
    void seekTo(ITimelinePosition position);

    /** Same as seekTo(ITimelinePosition) with a timeline value in milliseconds. */
    void seekTo(long millis);

    /** 0 = muted, 1 = full. */
    void setVolume(float volume);

    float getVolume();

    /** Must be one of the session's audio tracks. */
    void setAudioTrack(IAudioTrack audioTrack);

    /** One of the session's subtitle tracks, or null for no subtitles. */
    void setSubtitleTrack(ISubtitleTrack subtitleTrack);
}
