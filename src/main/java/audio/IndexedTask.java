/*
 * Runnable that hands the captured input surface state to the callback as a one-element list. The
 * list is immutable, so the callback cannot add to it.
 */
package audio;

import java.util.Collections;

// Tells a callback the input surface state.
public final class IndexedTask implements Runnable {
    final app.tasks.ResultCallback callback;
    final video.InputSurfaceState state;

    public IndexedTask(int index, app.tasks.ResultCallback callback, video.InputSurfaceState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        callback.onResult(Collections.singletonList(state));
    }
}
