package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the remote toggle SDK's experiment: the params of one toggle from the local store.
 */
public class Experiment {

    private final Map<String, ?> params;

    Experiment(Map<String, ?> params) {
        this.params = params != null ? params : Collections.<String, Object>emptyMap();
    }

    /**
     * The stored value in the type of the default (a text value is parsed for a number default);
     * the default when the key is absent or the value does not fit.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null || defaultValue == null) {
            return value != null ? (T) value : defaultValue;
        }
        try {
            String text = value.toString();
            if (defaultValue instanceof String) {
                return (T) text;
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text));
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text));
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(text);
            }
            return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
