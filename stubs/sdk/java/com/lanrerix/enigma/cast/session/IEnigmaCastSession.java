// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.session;

/** A session with a cast device. */
public interface IEnigmaCastSession {
    boolean isConnected();
}
