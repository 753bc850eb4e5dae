// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playrequest;

import com.lanrerix.enigma.core.playable.IPlayable;

public interface IPlayRequest {
    IPlayable getPlayable();

    IPlaybackProperties getPlaybackProperties();

    IPlayResultHandler getResultHandler();
}
