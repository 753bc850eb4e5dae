// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playbacksession;

import com.lanrerix.enigma.core.audio.IAudioTrack;
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack;
import com.lanrerix.enigma.core.video.ISpriteRepository;

import java.util.List;

/** One playback of one asset, from a successful play request until stop or the next play. */
public interface IPlaybackSession {
    List<IAudioTrack> getAudioTracks();

    List<ISubtitleTrack> getSubtitleTracks();

    IAudioTrack getSelectedAudioTrack();

    /** Null when subtitles are off. */
    ISubtitleTrack getSelectedSubtitleTrack();

    boolean isLive();

    /** Null: this player offers no thumbnails. */
    ISpriteRepository getSpriteRepository();

    void addListener(IPlaybackSessionListener listener);

    void removeListener(IPlaybackSessionListener listener);
}
