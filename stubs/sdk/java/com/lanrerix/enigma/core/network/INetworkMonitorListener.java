// Stand-in for the client SDK's network monitor listener: written for this app from its callers.
package com.lanrerix.enigma.core.network;

public interface INetworkMonitorListener {
}
