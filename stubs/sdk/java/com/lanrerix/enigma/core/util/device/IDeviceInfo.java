// Stand-in for the client SDK's device description: written for this app from its callers.
package com.lanrerix.enigma.core.util.device;

public interface IDeviceInfo {
    String getDeviceId();

    String getManufacturer();

    String getModel();

    String getOsVersion();
}
