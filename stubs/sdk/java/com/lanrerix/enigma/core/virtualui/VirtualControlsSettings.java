// Stand-in for the client SDK's player part (virtual controls): written for this app from its callers.
package com.lanrerix.enigma.core.virtualui;

/** Settings for VirtualControls.create; this app uses the defaults, which have no options here. */
public class VirtualControlsSettings {
}
