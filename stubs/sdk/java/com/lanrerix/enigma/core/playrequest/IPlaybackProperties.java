// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playrequest;

public interface IPlaybackProperties {
    /** Where a VOD asset starts. Live assets always start at the live edge. */
    enum PlayFrom {
        BEGINNING, BOOKMARK
    }

    PlayFrom getPlayFrom();
}
