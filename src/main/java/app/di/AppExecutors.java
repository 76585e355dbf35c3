package app.di;

import java.util.concurrent.ExecutorService;

/**
 * The app's background executors: one single-thread executor for ordered work and a pool for the
 * rest. One process-wide instance, built on first request by SwitchingProvider.
 */
public final class AppExecutors {
    public static AppExecutors INSTANCE;

    public final ExecutorService executor;
    public final ExecutorService pool;

    public AppExecutors(ExecutorService executor, ExecutorService pool) {
        this.executor = executor;
        this.pool = pool;
    }
}
