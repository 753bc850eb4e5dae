// Stand-in for the client SDK's player part (virtual controls): written for this app from its callers.
package com.lanrerix.enigma.core.virtualui;

/** Called on the player's callback handler when isEnabled or isRelevant changes. */
public interface IVirtualButtonListener {
    void onStateChanged();
}
