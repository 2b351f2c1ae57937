/*
 * Classifies a throwable as a network failure by inspecting its direct cause only.
 */
package com.sdk.address.util;

import android.text.TextUtils;

public class NetworkExceptionUtil {

    /**
     * 判断是否网络异常
     */
    public static boolean isNetworkError(Throwable e) {
        if (e != null && e.getCause() != null) {
            // toString of the cause includes its class name and message, so a cause of type
            // java.net.UnknownHostException matches by name; the throwable itself and deeper
            // causes are never checked.
            String causeMessage = e.getCause().toString();
            if (!TextUtils.isEmpty(causeMessage)) {
                if (causeMessage.contains("ConnectException")) {
                    return true;
                } else if (causeMessage.contains("SocketTimeoutException")) {
                    return true;
                } else if (causeMessage.contains("UnknownHostException")) {
                    return true;
                }
            }
        }
        return false;
    }
}
