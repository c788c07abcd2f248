/*
 * Tests core helpers. Run 0 routes a result or an error to a callback, and TimeoutPolicy ends
 * retries before its limit. Run 99 drops a failed future from a listener set, and the future
 * utilities keep failures and ignore cancellation.
 */
package app.tasks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CoreTest extends TaskTest {
    /**
     * With a null error, run 0 hands the list to onResult; with an error only onError fires, so
     * got ends as the list then the error.
     */
    @Test
    public void resultDeliveredOnlyWithoutError() {
        List<Object> got = new ArrayList<>();
        ExecutorPair pair = new ExecutorPair(Runnable::run, new ResultCallback() {
            public void onError(Throwable error) {
                got.add(error);
            }

            public void onResult(List result) {
                got.add(result);
            }
        });
        List list = List.of(1);
        run(null, pair, list, 0);
        RuntimeException error = new RuntimeException();
        run(error, pair, list, 0);
        assertEquals(List.of(list, error), got);
    }

    /**
     * With limit 1000 and a 200 retry delay, 799 still retries but 800 stops, the cutoff being
     * 1000 minus 200. Limit 0 never stops, even at 1 << 30, and -1 is rejected.
     */
    @Test
    public void timeoutStopsAtLimitMinusDelay() {
        camera.RetryDecision retry = new camera.RetryDecision(200);
        TimeoutPolicy policy = new TimeoutPolicy(1000, new camera.RetryRule() {
            public long getTimeout() {
                return 0;
            }

            public camera.RetryDecision resolve(ExecutionInfo info) {
                return retry;
            }
        });
        assertSame(retry, policy.resolve(new ExecutionInfo(799)));
        assertSame(camera.RetryDecision.STOP, policy.resolve(new ExecutionInfo(800)));
        assertSame(retry, new TimeoutPolicy(0, policy.delegate).resolve(new ExecutionInfo(1 << 30)));
        assertThrows(IllegalArgumentException.class, () -> new TimeoutPolicy(-1, policy.delegate));
    }

    /**
     * Run 99 must remove the future from the set's listeners.
     */
    @Test
    public void defaultBranchDropsFuture() {
        common.ListenerSet set = new common.ListenerSet();
        concurrent.ObservableFuture future = new futures.FailedFuture(0, new Exception());
        set.listeners.add(future);
        run(set, new runtime.CameraRef(), future, 99);
        assertTrue(set.listeners.isEmpty());
    }

    /**
     * getFuture fails with the thrown exception as the cause. Cancelling a nonCancellable view
     * leaves the input uncancelled, and its later value 7 still comes through.
     */
    @Test
    public void futures() throws Exception {
        Exception boom = new Exception("boom");
        adapter.CompleterFuture failed = core.CoreUtils.getFuture(completer -> {
            throw boom;
        });
        assertSame(boom, assertThrows(Exception.class, failed::get).getCause());
        adapter.CompleterFuture input = core.CoreUtils.getFuture(completer -> { });
        futures.FutureUtils.nonCancellable(input).cancel(true);
        assertFalse(input.isCancelled());
        input.set(7);
        assertEquals(7, futures.FutureUtils.nonCancellable(input).get());
    }
}
