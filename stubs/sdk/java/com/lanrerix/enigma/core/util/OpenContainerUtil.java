// Stand-in for the client SDK's value holder helpers: written for this app from its callers.
package com.lanrerix.enigma.core.util;

public final class OpenContainerUtil {
    private OpenContainerUtil() {
    }

    public static <T> T getValueSynchronized(OpenContainer<T> container) {
        synchronized (container) {
            return container.value;
        }
    }

    /**
     * Sets the value under the container's lock, then runs afterSet (if not null) outside the
     * lock.
     */
    public static <T> void setValueSynchronized(OpenContainer<T> container, T value, Runnable afterSet) {
        synchronized (container) {
            container.value = value;
        }
        if (afterSet != null) {
            afterSet.run();
        }
    }
}
