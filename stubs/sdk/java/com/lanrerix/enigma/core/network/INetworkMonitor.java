// Stand-in for the client SDK's network monitor: written for this app from its callers.
package com.lanrerix.enigma.core.network;

import android.os.Handler;

public interface INetworkMonitor {
    boolean addListener(INetworkMonitorListener listener);

    boolean addListener(INetworkMonitorListener listener, Handler handler);

    boolean hasInternetAccess();

    boolean removeListener(INetworkMonitorListener listener);
}
