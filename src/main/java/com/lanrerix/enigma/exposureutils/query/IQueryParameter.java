/*
 * Declares a single query parameter that can receive a value and write itself to an appendable.
 */
package com.lanrerix.enigma.exposureutils.query;

import com.lanrerix.enigma.core.util.IStringAppendable;

public interface IQueryParameter<T> {
    void setValue(T value);
    IStringAppendable apply(IStringAppendable appendable);
}
