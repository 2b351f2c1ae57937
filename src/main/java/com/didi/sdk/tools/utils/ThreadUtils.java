/*
 * Hands tasks to one shared cached pool, which starts threads as needed and reuses idle ones.
 */
package com.didi.sdk.tools.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a pool of background threads.
 */
public final class ThreadUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ThreadUtils");
        // Daemon threads never keep the JVM running on their own.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
