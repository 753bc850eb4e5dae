// Stand-in for the client SDK's global context: written for this app from its callers.
package com.lanrerix.enigma.core.context;

import android.app.Application;

import com.lanrerix.enigma.core.http.HttpURLConnectionHandler;
import com.lanrerix.enigma.core.http.IHttpHandler;
import com.lanrerix.enigma.core.network.INetworkMonitor;
import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.core.util.device.DeviceInfo;
import com.lanrerix.enigma.core.util.device.IDeviceInfo;

/**
 * Holds what the app configures at start. initialize may run again (a new Application); each run
 * replaces the previous settings.
 */
public final class EnigmaRiverContext {
    /**
     * When set, this system property replaces the base URL the app passes to initialize.
     */
    public static final String BASE_URL_PROPERTY = "exposure.base.url";

    private static final IHttpHandler HTTP_HANDLER = new HttpURLConnectionHandler();

    private static volatile UrlPath exposureBaseUrl;
    private static volatile INetworkMonitor networkMonitor;
    private static volatile IDeviceInfo deviceInfo;

    private EnigmaRiverContext() {
    }

    public static synchronized void initialize(Application application, EnigmaRiverContextInitialization initialization) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = initialization.getExposureBaseUrl();
        }
        exposureBaseUrl = new UrlPath(baseUrl);
        networkMonitor = initialization.getNetworkMonitor();
        deviceInfo = new DeviceInfo(application);
    }

    public static UrlPath getExposureBaseUrl() {
        return checkInitialized(exposureBaseUrl);
    }

    public static IHttpHandler getHttpHandler() {
        return HTTP_HANDLER;
    }

    public static IDeviceInfo getDeviceInfo() {
        return checkInitialized(deviceInfo);
    }

    /**
     * The monitor the app passed to initialize (null if it passed none).
     */
    public static INetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    private static <T> T checkInitialized(T value) {
        if (value == null) {
            throw new IllegalStateException("EnigmaRiverContext.initialize has not been called");
        }
        return value;
    }

    public static class EnigmaRiverContextInitialization {
        private final String exposureBaseUrl;
        private INetworkMonitor networkMonitor;

        public EnigmaRiverContextInitialization(String exposureBaseUrl) {
            this.exposureBaseUrl = exposureBaseUrl;
        }

        public String getExposureBaseUrl() {
            return exposureBaseUrl;
        }

        public void setNetworkMonitor(INetworkMonitor networkMonitor) {
            this.networkMonitor = networkMonitor;
        }

        public INetworkMonitor getNetworkMonitor() {
            return networkMonitor;
        }
    }
}
