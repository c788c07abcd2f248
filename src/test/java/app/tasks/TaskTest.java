/*
 * Shared Robolectric base with dispatch and future helpers.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public abstract class TaskTest {
    /**
     * Runs the DispatchRunnable on the calling thread, so its exceptions reach the test.
     */
    static void run(Object primary, Object secondary, Object tertiary, int taskId) {
        new DispatchRunnable(primary, secondary, tertiary, taskId).run();
    }

    /**
     * Passes only if get throws ExecutionException whose cause has exactly the expected class.
     */
    static void assertFails(Class<?> expected, Future<?> future) {
        assertEquals(expected, assertThrows(ExecutionException.class, future::get).getCause().getClass());
    }
}
