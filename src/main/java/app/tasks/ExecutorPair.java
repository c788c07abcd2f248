/*
 * Pairs a result callback with an executor; DispatchRunnable's task 0 reports through the
 * callback.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final ResultCallback callback;
    public final Executor executor;

    public ExecutorPair(Executor executor, ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
