// Stand-in for the client SDK's string appendable: written for this app from its callers.
package com.lanrerix.enigma.core.util;

/**
 * Appends into a StringBuilder (its own, or the one given); toString returns the text so far.
 */
public class StringAppendable implements IStringAppendable {
    private final StringBuilder builder;

    public StringAppendable() {
        this(new StringBuilder());
    }

    public StringAppendable(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public IStringAppendable append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
