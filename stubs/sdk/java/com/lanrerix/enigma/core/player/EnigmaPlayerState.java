// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player;

/**
 * IDLE: no playback (before the first play, after stop or a failed play). LOADING: a play request
 * is on its way. PLAYING / PAUSED: a playback session is running / paused. ENDED: the position
 * reached the end bound.
 */
public enum EnigmaPlayerState {
    IDLE, LOADING, PLAYING, PAUSED, ENDED
}
