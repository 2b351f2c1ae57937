/*
 * Binds to the TSM service by package and tells connection listeners, shared across the process,
 * when it connects or disconnects. connected and service are volatile, so a write on one thread is
 * seen on every other thread.
 */
package com.unionpay.tsmservice.mi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import com.unionpay.tsmservice.mi.data.TsmDataKeys;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client of the wallet app's TSM service. bind() binds it; TsmServiceConnection keeps its state and
 * the handler tells the connection listeners.
 */
public class TsmClient {
    /**
     * Static, so every client's notifications reach every listener. Copy-on-write lets the notify
     * loops run while another thread adds a listener, without a ConcurrentModificationException.
     */
    private static final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    volatile boolean connected;
    volatile TsmService service;
    /**
     * Runs on the main looper, so the messages it handles run on the main thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), new TsmHandlerCallback(this));
    private final Context context;
    private final TsmServiceConnection connection = new TsmServiceConnection(this);
    // ActivityCallbacks by request key, each map keyed by entry.
    private final HashMap<Integer, HashMap<Integer, ActivityCallback>> activityCallbacks = new HashMap<>();
    private int currentKey;

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    public TsmClient(Context context) {
        // Keeps only the application context, so the client never holds an activity.
        this.context = context.getApplicationContext();
    }

    public static void addConnectionListener(ConnectionListener listener) {
        listeners.add(listener);
    }

    public boolean bind() {
        Intent intent = new Intent().setPackage(TsmDataKeys.vendorTsmClientPackage);
        // BIND_AUTO_CREATE starts the service if it is not running. The result only says whether
        // binding began; the connection arrives later through the connection callback.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The service sends results as URL-safe Base64 ('-' and '_' for '+' and '/'); this gives back the
     * default alphabet.
     */
    static String decodeResult(String result) {
        // Example: "ab-c_d" becomes "ab+c/d". Padding and all other characters stay as they are.
        return result.replace('-', '+').replace('_', '/');
    }

    static void notifyConnected() {
        for (ConnectionListener listener : listeners) {
            listener.onConnected();
        }
    }

    static void notifyDisconnected() {
        for (ConnectionListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    /**
     * Static synchronized locks the class, so calls to this method from any client are serialized.
     * A new key gets an empty map that is stored and returned, so the result is never null.
     */
    static synchronized HashMap<Integer, ActivityCallback> getActivityCallbacks(TsmClient client, int key) {
        HashMap<Integer, ActivityCallback> callbacks = client.activityCallbacks.get(key);
        if (callbacks == null) {
            callbacks = new HashMap<>();
            client.activityCallbacks.put(key, callbacks);
        }
        return callbacks;
    }

    static int getCurrentKey(TsmClient client) {
        return client.currentKey;
    }

    /**
     * A RemoteException from the callback is logged as a warning, not rethrown, so the caller
     * carries on.
     */
    static void deliverResult(ActivityCallback callback, String appId, String resultCode, int cardType, Bundle bundle) {
        // The entry is removed after its first result, so a later one finds none.
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(appId, resultCode, cardType, bundle);
        } catch (RemoteException e) {
            Log.w("TsmClient", "activity callback failed", e);
        }
    }
}
