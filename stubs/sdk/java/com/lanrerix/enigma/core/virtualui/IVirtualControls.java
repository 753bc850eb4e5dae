// Stand-in for the client SDK's player part (virtual controls): written for this app from its callers.
package com.lanrerix.enigma.core.virtualui;

public interface IVirtualControls {
    IVirtualButton getPlay();

    IVirtualButton getPause();

    IVirtualButton getFastForward();

    IVirtualButton getRewind();

    IVirtualButton getGoToLive();

    IVirtualButton getRestart();

    IVirtualButton getNextProgram();
}
