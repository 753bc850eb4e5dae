// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player;

import com.lanrerix.enigma.core.player.listener.IEnigmaPlayerListener;
import com.lanrerix.enigma.core.player.timeline.ITimeline;
import com.lanrerix.enigma.core.playrequest.IPlayRequest;

public interface IEnigmaPlayer {
    void play(IPlayRequest playRequest);

    IEnigmaPlayerControls getControls();

    ITimeline getTimeline();

    EnigmaPlayerState getState();

    void addListener(IEnigmaPlayerListener listener);

    void removeListener(IEnigmaPlayerListener listener);

    /** Ends playback for good; the player is not used afterwards. */
    void release();
}
