// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playrequest;

import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.playbacksession.IPlaybackSession;

/** Exactly one of the two is called, on the player's callback handler. */
public interface IPlayResultHandler {
    void onStarted(IPlaybackSession playbackSession);

    void onError(EnigmaError error);
}
