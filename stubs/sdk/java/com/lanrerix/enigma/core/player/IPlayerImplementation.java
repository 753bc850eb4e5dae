// Stand-in for the client SDK's player part: written for this app from its callers.
package com.lanrerix.enigma.core.player;

/** The rendering technology a player is built with (see ExoPlayerTech). */
public interface IPlayerImplementation {
}
