// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.subtitle;

/** Tracks are equal when their language codes are. */
public interface ISubtitleTrack {
    String getLanguageCode();
}
