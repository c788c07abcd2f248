/*
 * Listener list whose iteration runs over a snapshot, so listeners may be added or removed during
 * iteration.
 */
package common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final List listeners = new CopyOnWriteArrayList();
}
