// Stand-in for the client SDK's string appendable: written for this app from its callers.
package com.lanrerix.enigma.core.util;

public interface IStringAppendable {
    IStringAppendable append(String text);
}
