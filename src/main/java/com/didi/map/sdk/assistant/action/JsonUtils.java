/*
 * Parses a JSON string into the given class, creating a new Gson instance on every call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson2(String json, Class<T> classOfT)  {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
