/*
 * Gives every caller the same single-thread executor, so tasks handed to it run one at a time in
 * submission order.
 */
package com.startapp.networkTest.threads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the one shared background executor. */
public final class ExecutorHolder {
    private static final ExecutorHolder INSTANCE = new ExecutorHolder();
    /**
     * Created once, together with the holder, when the class loads.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return executor;
    }
}
