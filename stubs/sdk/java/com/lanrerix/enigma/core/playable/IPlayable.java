// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.playable;

/** Something a play request can play (see AssetPlayable). */
public interface IPlayable {
}
