/*
 * Runs tasks on one shared fixed pool, created along with the lazily built singleton and sized to
 * the processor count but at least 2: 8 cores give 8 threads, 1 core gives 2.
 */
package com.branetro.common.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work (image downloads for shares, local storage writes).
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;
    private final ExecutorService executor =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
