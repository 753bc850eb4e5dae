// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.resulthandler;

public interface IEnigmaCastResultHandler {
    void onSuccess();

    void onException(Exception exception);
}
