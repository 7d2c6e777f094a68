package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the calling thread, on one background thread.
 */
public final class TaskRunner {

    /**
     * All tasks share one thread, so they run one at a time in the order they were queued.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    /**
     * Queues the task on the background thread.
     */
    public static void run(SafeRunnable task) {
        executor.execute(task);
    }
}
