/*
 * Future helpers: one adds a callback run on a given executor, and one wraps a future so that
 * cancelling the wrapper does not cancel the wrapped future.
 */
package futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static void addCallback(concurrent.ObservableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static concurrent.ObservableFuture nonCancellable(concurrent.ObservableFuture future) {
        adapter.CompleterFuture result = new adapter.CompleterFuture();
        // The result mirrors the outcome of the input, but its cancellation stops at the
        // nonCancellationPropagating layer.
        result.setFuture(Futures.nonCancellationPropagating(future));
        return result;
    }
}
