/*
 * Times map loading milestones and passes each one to a single listener as elapsed milliseconds.
 * INIT is measured from the value given to setStartTime, and the moment INIT is reported becomes
 * the base for every later stage. Later stages arriving before INIT are dropped but stay
 * reportable. The reportedStages bitset lets each stage through once, until reset clears it.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

public class MapLoadTracker {

    private static MapLoadTracker instance;

    public final static int STAGE_INIT = 1;
    public final static int STAGE_FIRST_TILE = 2;
    public static final int STAGE_MYLOCATION_SHOW = 3;
    public static final int STAGE_START_FILL = 4;
    public static final int STAGE_PIN_SHOW = 5;

    private MapLoadTracker() {}

    public static MapLoadTracker getInstance() {
        if (instance == null) {
            instance = new MapLoadTracker();
        }
        return instance;
    }

    public static final String KEY_MAP_INIT = "key_map_init";
    public static final String KEY_MAP_FIRST_TILE_RENDERING = "key_map_first_tile_rending";
    public static final String KEY_MAP_MYLOCATION_SHOW = "key_map_mylocation_show";
    public static final String KEY_MAP_START_FILL = "key_map_start_fill";
    public static final String KEY_MAP_PIN_SHOW = "key_map_pin_show";

    private MapEventListener listener;
    private long startTime = -1L;
    /**
     * -1 means INIT has not been reported since creation or the last reset.
     */
    private long stageTime = -1L;

    // 记录已经上报的阶段，防止重复调用
    private BitSet reportedStages = new BitSet(8);


    /**
     * Clears the reported flags and the INIT moment, so later stages wait for INIT again.
     */
    public void reset(){
        reportedStages.clear();
        stageTime = -1L;
    }

    public void setStartTime(long time){
        startTime = time;
    }

    public void reportStage(int stage) {
        // With no listener the stage is not marked, so the same stage can still be reported after
        // setListener.
        if (reportedStages.get(stage) || listener == null) return;

        // 标记为已处理，之后不再处理该阶段
        reportedStages.set(stage);

        String eventKey = null;
        long baseTime = 0L;
        long now = System.currentTimeMillis();

        // 阶段 1：初始化时间戳
        if (stage == STAGE_INIT) {
            stageTime = now;
            baseTime = startTime;
            eventKey = KEY_MAP_INIT;
        }else{
            // 后续阶段：基于 stageTime 计算耗时
            if (stageTime == -1) { reportedStages.clear(stage); return; } // 防止未初始化时调用

            baseTime = stageTime;
            switch (stage) {
                case STAGE_FIRST_TILE:
                    eventKey = KEY_MAP_FIRST_TILE_RENDERING;
                    break;
                case STAGE_MYLOCATION_SHOW:
                    eventKey = KEY_MAP_MYLOCATION_SHOW;
                    break;
                case STAGE_START_FILL:
                    eventKey = KEY_MAP_START_FILL;
                    break;
                case STAGE_PIN_SHOW:
                    eventKey = KEY_MAP_PIN_SHOW;
                    break;
                default:
                    // An unknown stage stays marked but sends nothing, because eventKey stays
                    // null.
                    break;
            }
        }

        if (!TextUtils.isEmpty(eventKey)) {
            // The value comes from a second clock read, e.g. INIT reported at 1000 and FIRST_TILE
            // at 1350 gives 350; a negative stage makes BitSet.get throw
            // IndexOutOfBoundsException.
            listener.onStageReported(stage, eventKey, System.currentTimeMillis() - baseTime);
        }
    }

    public void setListener(MapEventListener listener) {
        this.listener = listener;
    }

    public interface MapEventListener {
        void onStageReported(int stage, String eventKey, long eventValue);
    }
}
