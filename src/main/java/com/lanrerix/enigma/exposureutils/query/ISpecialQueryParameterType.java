/*
 * Lets a parameter value write its own query text under a given field name.
 */
package com.lanrerix.enigma.exposureutils.query;

import com.lanrerix.enigma.core.util.IStringAppendable;

public interface ISpecialQueryParameterType {
    IStringAppendable appendTo(String fieldName, IStringAppendable appendable);
}
