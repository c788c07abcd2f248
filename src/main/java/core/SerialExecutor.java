/*
 * Runs submitted tasks one at a time, in submission order, on threads of the delegate executor.
 */
package core;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    final Executor sequential;

    public SerialExecutor(Executor delegate) {
        sequential = MoreExecutors.newSequentialExecutor(delegate);
    }

    @Override
    public void execute(Runnable task) {
        sequential.execute(task);
    }
}
