// Stand-in for the client SDK's business unit: written for this app from its callers.
package com.lanrerix.enigma.core.businessunit;

public interface IBusinessUnit {
    String getCustomerName();

    String getName();
}
