// Stand-in for the client SDK's login result handler: written for this app from its callers.
package com.lanrerix.enigma.core.login;

import com.lanrerix.enigma.core.error.EnigmaError;
import com.lanrerix.enigma.core.session.ISession;

public interface ILoginResultHandler {
    void onSuccess(ISession session);

    void onError(EnigmaError error);
}
