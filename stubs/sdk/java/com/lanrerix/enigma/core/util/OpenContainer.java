// Stand-in for the client SDK's value holder: written for this app from its callers.
package com.lanrerix.enigma.core.util;

/**
 * A holder of one value. Read and write it through OpenContainerUtil, which locks the container.
 */
public class OpenContainer<T> {
    public T value;

    public OpenContainer(T initialValue) {
        this.value = initialValue;
    }
}
