/*
 * Keeps entries in a TreeMap, so iteration follows key order.
 */
package session;

import java.util.Map;
import java.util.TreeMap;

public final class PayloadStore {
    // Payloads by key.
    public final Map entries = new TreeMap();
}
