/*
 * Delivers POI events (selected, deselected, changed, refresh, clear, dismiss) to registered
 * listeners, and listener callbacks only ever run on the main thread. Each notify method returns
 * at once when no listener is registered. When called off the main thread, it posts itself to a
 * main-looper Handler. The re-run checks the looper again and then calls every listener in
 * registration order.
 */
package com.sdk.poibase.homecompany;

import android.os.Handler;
import android.os.Looper;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

public class PoiDispatcher {
    /**
     * Listeners are kept in registration order; addListener skips one that is already present (by
     * equals), so each listener is called once per event.
     */
    private final ArrayList<PoiListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(PoiListener listener) {
        if(!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(PoiListener listener) {
        listeners.remove(listener);
    }

    public void notifySelected(final RpcPoi poi) {
        if(listeners.isEmpty())
            return;
        // The empty check runs again when the posted task executes, so an event posted while
        // listeners existed is dropped if all are removed before it runs.
        if(Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() -> postSelected(poi));
        }
        else {
            for(PoiListener listener: listeners)
                listener.onSelected(poi);
        }
    }

    /**
     * Re-enters notifySelected on the main thread, where the looper check now passes and the loop
     * runs.
     */
    private void postSelected(final RpcPoi poi) {
        notifySelected(poi);
    }

    public void notifyDeselected(final RpcPoi poi) {
        if(listeners.isEmpty())
            return;
        if(Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() -> postDeselected(poi));
        }
        else {
            for(PoiListener listener: listeners)
                listener.onDeselected(poi);
        }
    }

    private void postDeselected(final RpcPoi poi) {
        notifyDeselected(poi);
    }

    public void notifyChanged(final RpcPoi oldPoi, final RpcPoi newPoi) {
        if(listeners.isEmpty())
            return;
        if(Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() -> postChanged(oldPoi, newPoi));
        }
        else {
            // Both POIs reach each listener as given, with no null check on either.
            for(PoiListener listener: listeners)
                listener.onChanged(oldPoi, newPoi);
        }
    }

    private void postChanged(final RpcPoi oldPoi, final RpcPoi newPoi) {
        notifyChanged(oldPoi, newPoi);
    }

    public void notifyRefresh() {
        if(listeners.isEmpty())
            return;
        if(Looper.getMainLooper() != Looper.myLooper()) {
            // Re-posts this same method; once on the main thread it takes the loop branch, so it
            // posts at most once.
            mainHandler.post(this::notifyRefresh);
        }
        else {
            for(PoiListener listener: listeners)
                listener.onRefresh();
        }
    }

    public void notifyClear() {
        if(listeners.isEmpty())
            return;
        if(Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(this::notifyClear);
        }
        else {
            for(PoiListener listener: listeners)
                listener.onClear();
        }
    }

    public void notifyDismiss() {
        if(listeners.isEmpty())
            return;
        if(Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(this::notifyDismiss);
        }
        else {
            for(PoiListener listener: listeners)
                listener.onDismiss();
        }
    }
}
