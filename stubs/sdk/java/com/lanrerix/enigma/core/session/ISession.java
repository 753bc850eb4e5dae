// Stand-in for the client SDK's session: written for this app from its callers.
package com.lanrerix.enigma.core.session;

import android.os.Parcelable;

import com.lanrerix.enigma.core.businessunit.IBusinessUnit;

public interface ISession extends Parcelable {
    String getSessionToken();

    IBusinessUnit getBusinessUnit();
}
