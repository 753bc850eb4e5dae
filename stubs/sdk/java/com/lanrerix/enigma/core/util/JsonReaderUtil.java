// Stand-in for the client SDK's JsonReader helpers: written for this app from its callers.
package com.lanrerix.enigma.core.util;

import android.util.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class JsonReaderUtil {
    private JsonReaderUtil() {
    }

    /**
     * Reads a JSON array. Strings are read with nextString; any other element type is built by
     * its public constructor taking the JsonReader positioned at the element.
     */
    public static <T> List<T> readArray(JsonReader jsonReader, Class<T> elementType) throws IOException {
        List<T> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (elementType == String.class) {
                list.add(elementType.cast(jsonReader.nextString()));
            } else {
                list.add(construct(jsonReader, elementType));
            }
        }
        jsonReader.endArray();
        return list;
    }

    private static <T> T construct(JsonReader jsonReader, Class<T> elementType) throws IOException {
        try {
            return elementType.getConstructor(JsonReader.class).newInstance(jsonReader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IOException(cause);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(elementType + " has no public (JsonReader) constructor", e);
        }
    }
}
