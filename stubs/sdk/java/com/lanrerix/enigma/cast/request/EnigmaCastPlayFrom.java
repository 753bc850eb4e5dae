// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.request;

public enum EnigmaCastPlayFrom {
    BEGINNING, BOOKMARK
}
