// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playbacksession;

import com.lanrerix.enigma.core.audio.IAudioTrack;
import com.lanrerix.enigma.core.subtitle.ISubtitleTrack;

import java.util.List;

/** Called on the player's callback handler. */
public interface IPlaybackSessionListener {
    void onAudioTracks(List<IAudioTrack> audioTracks);

    void onSubtitleTracks(List<ISubtitleTrack> subtitleTracks);

    void onSelectedAudioTrackChanged(IAudioTrack oldSelectedTrack, IAudioTrack newSelectedTrack);

    void onSelectedSubtitleTrackChanged(ISubtitleTrack oldSelectedTrack, ISubtitleTrack newSelectedTrack);
}
