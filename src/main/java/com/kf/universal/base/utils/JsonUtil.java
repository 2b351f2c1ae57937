/*
 * Parses JSON text into the given class with Gson and turns syntax or shape errors into null.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {

    /**
     * Null when the text is not JSON of that shape.
     */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            // Gson also returns null for null or empty text, so callers see the same null as for
            // malformed input.
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
