/*
 * Read-only view of an order being served, which the serving UI polls. It extends the IM status
 * listener and the serving callback, and it reports flags, display mode, type, status, priority,
 * texts and the start, end and intermediate POIs.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServingApi;

import java.util.List;

public interface OrderServingService extends IMServiceProvider.ImStatusListener, ServingApi.ServingCallback {

    int DISPLAY_NONE = 0;
    int DISPLAY_NORMAL = 1;
    /**
     * Equals DISPLAY_NORMAL (1), so getDisplayMode cannot tell compact from normal.
     */
    int DISPLAY_COMPACT = DISPLAY_NORMAL;

    boolean isRefreshing();
    boolean isDismissible();
    boolean isExpanded();
    boolean isBubbleShown();
    boolean isVisible();
    boolean isEnabled();
    boolean isLoading();
    boolean isCancelable();
    boolean isSelected();
    boolean isOverlay();
    boolean isRouteReady();
    boolean isCallable();
    boolean isNavigating();
    boolean isFinished();
    boolean isPaid();
    boolean isLocked();
    boolean isHighlighted();
    boolean isRequired();
    boolean isCharged();
    boolean isShareSupported();

    /**
     * getType and getStatusCode are also declared by an extended interface.
     */
    @Override
    int getType();
    int getDisplayMode();
    @Override
    int getStatusCode();
    int getPriority();

    String getTitle();
    String getOrderTip();
    String getSubtitle();

    MapServiceProvider.Poi getStartPoi();
    MapServiceProvider.Poi getEndPoi();
    List<MapServiceProvider.Poi> getPoiList();
}
