package quirks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Concurrent map, so lookups can run while quirks are added; keys and values can't be null.
 */
public final class QuirkRegistry {
    // The quirks that hold on this device, by class; filled by a caller that knows the device.
    public static final Map deviceQuirks = new ConcurrentHashMap();
}
