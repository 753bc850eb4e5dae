// Stand-in for the client SDK's player part (virtual controls): written for this app from its callers.
package com.lanrerix.enigma.core.virtualui;

/** A control button whose state follows the player. */
public interface IVirtualButton {
    boolean isEnabled();

    /** Whether the button makes sense for what is playing (e.g. go-to-live only for live). */
    boolean isRelevant();

    /** Acts on the player when enabled; does nothing otherwise. */
    void click();

    void addListener(IVirtualButtonListener listener);

    void removeListener(IVirtualButtonListener listener);
}
