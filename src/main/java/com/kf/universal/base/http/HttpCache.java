/*
 * Merges base params and a request object into one key-sorted map, then adds a signature over it.
 * Base entries that have a value go in first. The request object is turned into a Gson tree and
 * its fields are laid over them. Finally the joined key=value text is hashed with MD5, and every
 * value in the returned map is text.
 */
package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Joins the base params and a request object into one signed param map.
 */
public class HttpCache {

    private static final String SIGN_KEY = "sign";

    /**
     * The base params that have a value, then each field of the request object (a Map's entries, or the object's
     * fields as Gson writes them) over them, then "sign": the MD5 hex of "key=value" pairs sorted
     * by key and joined with "&".
     */
    public Map<String, Object> buildSignedParams(Map<String, String> baseParams, Object params) {
        // A TreeMap keeps keys in natural order, so the text built below is already sorted by key
        // without a separate sort. Keys must therefore be non-null.
        Map<String, Object> result = new TreeMap<>();
        if (baseParams != null) {
            for (Map.Entry<String, String> entry : baseParams.entrySet()) {
                // Entries with a null value are dropped, so they neither reach the request nor
                // enter the signed text.
                if (entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        if (params != null) {
            Gson gson = new Gson();
            JsonElement tree = gson.toJsonTree(params);
            // A request object that does not serialize to a JSON object, such as a list or a
            // string, adds nothing.
            if (tree.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) tree).entrySet()) {
                    JsonElement value = entry.getValue();
                    // A primitive becomes its plain text, so the string "x" signs as x without
                    // quotes and the number 5 as 5. Arrays and nested objects keep their JSON
                    // text. A request field replaces a base param with the same key.
                    result.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        // For example, base {b=2, a=1} with request {c: "x"} gives the text a=1&b=2&c=x, and its
        // hash becomes sign.
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : result.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The sign entry is added only after the text is built, so it is never part of what it
        // signs.
        result.put(SIGN_KEY, md5(text.toString()));
        return result;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %032x pads the hex back to the full 32
            // digits of the 128-bit digest.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
