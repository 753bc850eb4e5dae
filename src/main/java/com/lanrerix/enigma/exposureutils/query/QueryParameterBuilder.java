/*
 * Creates query parameters and registers each one with the given set at creation. A parameter
 * writes nothing until it has a value. Once it has one, it writes itself as name=value with the
 * value URL-encoded, or hands off to a value that formats itself.
 */
package com.lanrerix.enigma.exposureutils.query;

import com.lanrerix.enigma.core.util.IStringAppendable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QueryParameterBuilder {
    public static <T> IQueryParameter<T> create(IQueryParameterSet parameterSet, Class<T> type, String fieldName, T value) {
        return create(parameterSet, type, fieldName, value, true);
    }

    public static <T> IQueryParameter<T> create(IQueryParameterSet parameterSet, Class<T> type, String fieldName) {
        return create(parameterSet, type, fieldName, null, false);
    }

    /**
     * Both public overloads land here. The overload without a value passes false, so the parameter
     * stays silent until setValue is called. The overload with a value marks it as set even when
     * that value is null.
     */
    private static <T> IQueryParameter<T> create(IQueryParameterSet parameterSet, Class<T> type, String fieldName, T value, boolean explicitValueSet) {
        IQueryParameter<T> parameter = new DefaultQueryParameter<>(fieldName, value, explicitValueSet);
        parameterSet.add(parameter);
        return parameter;
    }

    /**
     * Uses form encoding in UTF-8, so "a b&c" becomes "a+b%26c". A null value first becomes the
     * text "null" through String.valueOf.
     */
    private static String urlEncode(Object obj) {
        String str = String.valueOf(obj);
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // This should never happen
            throw new RuntimeException(e);
        }
    }

    private static class DefaultQueryParameter<T> implements IQueryParameter<T> {
        private final String fieldName;
        private T value;
        /**
         * Kept apart from value so that an explicitly set null still writes "field=null", while an
         * unset parameter writes nothing.
         */
        private boolean explicitValueSet;
        public DefaultQueryParameter(String fieldName, T value, boolean explicitValueSet) {
            this.fieldName = fieldName;
            this.value = value;
            this.explicitValueSet = explicitValueSet;
        }

        @Override
        public void setValue(T value) {
            this.value = value;
            this.explicitValueSet = true;
        }

        @Override
        public IStringAppendable apply(IStringAppendable appendable) {
            if(!explicitValueSet) {
                return appendable;
            } else if(value instanceof ISpecialQueryParameterType) {
                return ((ISpecialQueryParameterType)value).appendTo(fieldName, appendable);
            } else {
                return appendable.append(fieldName).append("=").append(urlEncode(value));
            }
        }
    }
}
