// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player.listener;

import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;
import com.lanrerix.enigma.core.player.EnigmaPlayerState;

/** Called on the player's callback handler. */
public interface IEnigmaPlayerListener {
    /** A session started (from = the one it replaced, or null) or ended (to = null). */
    void onPlaybackSessionChanged(IPlaybackSession from, IPlaybackSession to);

    void onStateChanged(EnigmaPlayerState from, EnigmaPlayerState to);
}
