// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.audio;

/** Tracks are equal when their language codes are. */
public interface IAudioTrack {
    String getLanguageCode();
}
