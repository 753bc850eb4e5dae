// Stand-in for the client SDK's session: written for this app from its callers.
package com.lanrerix.enigma.core.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrerix.enigma.core.businessunit.BusinessUnit;
import com.lanrerix.enigma.core.businessunit.IBusinessUnit;

/**
 * A session token of the given customer and business unit. Parcels its three strings.
 */
public class Session implements ISession {
    private final String sessionToken;
    private final BusinessUnit businessUnit;

    public Session(String sessionToken, String customer, String businessUnit) {
        this.sessionToken = sessionToken;
        this.businessUnit = new BusinessUnit(customer, businessUnit);
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public IBusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionToken);
        dest.writeString(businessUnit.getCustomerName());
        dest.writeString(businessUnit.getName());
    }

    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel source) {
            String sessionToken = source.readString();
            String customer = source.readString();
            String businessUnit = source.readString();
            return new Session(sessionToken, customer, businessUnit);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    @Override
    public String toString() {
        return "Session(" + businessUnit + ")";
    }
}
