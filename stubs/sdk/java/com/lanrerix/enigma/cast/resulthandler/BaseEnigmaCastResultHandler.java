// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.resulthandler;

public class BaseEnigmaCastResultHandler implements IEnigmaCastResultHandler {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onException(Exception exception) {
    }
}
