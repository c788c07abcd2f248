package encoder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap, so callbacks are told in the order they were added.
 */
public final class InputCallbacks {
    // Each app.tasks.ResultCallback with the executor it is told on.
    public final Map callbacks = new LinkedHashMap();
    public video.InputSurfaceState surfaceState = video.InputSurfaceState.INACTIVE;
}
