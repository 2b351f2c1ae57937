/*
 * Holds the gateway URL, app key, app secret and extra headers in static fields shared across the
 * process. The values are filled from a tracker context and an environment context. The two apply
 * methods are the only callers of the private setters, and the getters return whatever was last
 * applied. kopHeaders stays null until applyEnvContext runs with a non-null context.
 */
package com.didichuxing.tracklib.security;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/** 网关地址与密钥集中管理 */
public class GatewayConfig {
    public static final String DEFAULT_GATEWAY_URL = "https://tracker-gateway.example:443/gateway?";
    public static final String PINZHI_GATEWAY_URL = "https://tracker-gateway-alt.example:443/kop_osim/gateway?";

    // Gateway base URL
    private static String gatewayUrl = DEFAULT_GATEWAY_URL;
    // Application credentials
    private static String appKey = "";
    private static String appSecret = "";
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * A null key is ignored, so the previous value is kept.
     */
    private static void setAppKey(String key) {
        if (key != null) {
            appKey = key;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String secret) {
        if (secret != null) {
            appSecret = secret;
        }
    }

    /**
     * Unlike the key and secret setters, an empty URL is also rejected, so the current URL, at
     * first DEFAULT_GATEWAY_URL, stays in use.
     */
    private static void setGatewayUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            gatewayUrl = url;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    /**
     * Copies the map, so later changes to the caller's map do not reach the stored headers.
     */
    private static void setKopHeaders(Map<String, String> headers) {
        kopHeaders = new HashMap<>(headers);
    }

    /**
     * The key and the secret each fall back to their previous value on their own when the context
     * returns null.
     */
    public static void applyTrackerContext(ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }
    public static void applyEnvContext(IEnvContext context){
        if (context != null) {
            setGatewayUrl(context.getUrlKop());
            setKopHeaders(context.getKopHeaders());
        }
    }
}
