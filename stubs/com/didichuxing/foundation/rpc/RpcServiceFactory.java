package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the RPC SDK's service factory: a dynamic proxy of the service interface whose every call
 * POSTs its Map argument, form-encoded, to {@code <base URL><method name>} on a worker thread, reads the
 * JSON answer into the callback's type argument with Gson and reports on the main thread. The base URL
 * is a setting ({@link #setBaseUrl}).
 */
public class RpcServiceFactory {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static volatile String baseUrl = "";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RpcServiceFactory(Context context) {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    @SuppressWarnings("unchecked")
    public <S> S newRpcService(Class<S> service, String bizId) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            call(method, args != null ? args : new Object[0]);
            return null;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void call(Method method, Object[] args) {
        Map<String, ?> params = null;
        RpcService.Callback callback = null;
        Type model = String.class;
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Map) {
                params = (Map<String, ?>) args[i];
            } else if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback) args[i];
                Type type = method.getGenericParameterTypes()[i];
                if (type instanceof ParameterizedType) {
                    model = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        final Map<String, ?> body = params;
        final RpcService.Callback result = callback;
        final Type resultType = model;
        final String url = baseUrl + method.getName();
        EXECUTOR.execute(() -> {
            try {
                String json = post(url, body);
                Object response = resultType == String.class ? json : new Gson().fromJson(json, resultType);
                if (result != null) {
                    mainHandler.post(() -> result.onSuccess(response));
                }
            } catch (IOException | RuntimeException e) {
                IOException failure = e instanceof IOException ? (IOException) e : new IOException(e);
                if (result != null) {
                    mainHandler.post(() -> result.onFailure(failure));
                }
            }
        });
    }

    private static String post(String url, Map<String, ?> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
