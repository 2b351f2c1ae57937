/*
 * Keeps time windows per integer key plus one default window, with starts derived from a
 * CacheConfig. INVALID_VALUE in either bound marks an entry expired; expired entries read back as
 * 0 and refuse writes. expireOlderThan records the current page, expires entries keyed at or below
 * it and resets later ones. putEntry and setDefaultEntry overwrite only live entries, then mark
 * the cache changed and stamp an access time. Nothing here adds keys to the entries map; it is
 * package-visible.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

final public class RouteCache {
    /**
     * Integer.MIN_VALUE is the expiry mark, so a real bound equal to it would also read as
     * expired.
     */
    final static int INVALID_VALUE = Integer.MIN_VALUE;

    /**
     * Stays -1 until the first expireOlderThan call; volatile so other threads read the latest
     * page.
     */
    volatile int currentPage = -1;
    final Map<Integer, CacheEntry> entries = new HashMap<Integer, CacheEntry>();

    private final CacheEntry defaultEntry;
    private final CacheConfig config;

    private long lastAccessTime;
    private boolean changed;

    public static class CacheEntry {

        private final int seq;
        private int startTime;
        private int endTime;

        CacheEntry(int seq, int startTime, int endTime) {
            this.seq = seq;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public void update(int startTime, int endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public boolean isExpired() {
            return startTime == INVALID_VALUE || endTime == INVALID_VALUE;
        }

        public int getStartTime() {
            // Expired entries read as 0, so a caller must check isExpired to tell them from a
            // window that really starts at 0.
            if (isExpired()) {
                return 0;
            }
            return startTime;
        }

        public int getEndTime() {
            if (isExpired()) {
                return 0;
            }
            return endTime;
        }

        public int getSeq() {
            return seq;
        }
    }

    RouteCache(CacheConfig config) {
        this.config = config;
        // Falls back to the minute-based value when no seconds value is configured.
        if (config.startSeconds > 0) {
            this.defaultEntry = new CacheEntry(-1, config.startSeconds, config.endTime);
        } else {
            // Example: startSeconds 0 and startMinutes 5 give a default start of 300.
            this.defaultEntry = new CacheEntry(-1, config.startMinutes * 60, config.endTime);
        }
    }

    /**
     * Entries keyed at or below pageIndex expire. Later ones restart at the configured start, as
     * the default entry does: startSeconds, or else startMinutes * 60.
     */
    void expireOlderThan(int pageIndex) {
        // Clearing here means isChanged reports only writes made since the last expiry pass.
        changed = false;
        currentPage = pageIndex;
        for (Map.Entry<Integer, CacheEntry> entry : entries.entrySet()) {
            CacheEntry cacheEntry = entry.getValue();
            if (cacheEntry == null) {
                continue;
            }
            // Entries up to the current page are invalidated, later ones are reset.
            if (entry.getKey() <= currentPage) {
                // With page 3, keys 1 to 3 expire here and key 4 restarts. An entry expired here
                // comes back only if a later pass uses a smaller page.
                cacheEntry.startTime = cacheEntry.endTime = INVALID_VALUE;
            } else {
                cacheEntry.update(config.startSeconds > 0 ? config.startSeconds : config.startMinutes * 60,
                        config.endTime);
            }
        }
    }

    void clear() {
        entries.clear();
    }

    void refreshDefault() {
        defaultEntry.update(config.startSeconds > 0 ? config.startSeconds : config.startMinutes * 60,
                config.endTime);
    }

    boolean putEntry(int seq, int startTime, int endTime) {
        CacheEntry entry = entries.get(seq);
        // Missing or expired keys return false and leave changed and lastAccessTime untouched; no
        // entry is created.
        if (entry == null || entry.isExpired()) {
            return false;
        }
        markAccessed();
        entry.endTime = endTime;
        entry.startTime = startTime;
        return true;
    }

    boolean setDefaultEntry(int startTime, int endTime) {
        // expireOlderThan never touches the default, so once expired it only recovers through
        // refreshDefault.
        if (defaultEntry.isExpired()) {
            return false;
        }
        markAccessed();
        defaultEntry.startTime = startTime;
        defaultEntry.endTime = endTime;
        return true;
    }

    private void markAccessed() {
        // The flag stays true once set; only expireOlderThan clears it.
        if (!changed) {
            changed = true;
        }
        lastAccessTime = HWSystem.currentTime();
    }

    public boolean isChanged() {
        return changed;
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public CacheEntry getDefaultEntry() {
        return defaultEntry;
    }

    public CacheEntry getEntry(int index) {
        return entries.get(index);
    }
}
