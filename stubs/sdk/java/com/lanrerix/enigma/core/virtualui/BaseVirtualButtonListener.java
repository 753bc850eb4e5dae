// Stand-in for the client SDK's player part (virtual controls): written for this app from its callers.
package com.lanrerix.enigma.core.virtualui;

public class BaseVirtualButtonListener implements IVirtualButtonListener {
    @Override
    public void onStateChanged() {
    }
}
