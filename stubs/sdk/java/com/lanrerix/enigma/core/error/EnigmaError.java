// Stand-in for the client SDK's error base class: written for this app from its callers.
package com.lanrerix.enigma.core.error;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Describes a failure reported through a callback. A plain class, not a Throwable: it is handed to
 * result handlers, never thrown.
 */
public class EnigmaError {
    private final String message;
    private final Throwable cause;

    public EnigmaError() {
        this(null, null);
    }

    public EnigmaError(String message) {
        this(message, null);
    }

    public EnigmaError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    /**
     * The message, followed by the stack trace of the cause when there is one.
     */
    public String getTrace() {
        StringWriter writer = new StringWriter();
        writer.write(toString());
        if (cause != null) {
            writer.write("\n");
            PrintWriter printWriter = new PrintWriter(writer);
            cause.printStackTrace(printWriter);
            printWriter.flush();
        }
        return writer.toString();
    }

    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return message == null ? name : name + ": " + message;
    }
}
