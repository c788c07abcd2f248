/*
 * Keeps an edge's owner, its updates in order, and the set of updates that are currently active.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class SurfaceEdgeBase {
    public SurfaceEdge owner;
    public final ArrayList updates = new ArrayList();
    public final Set activeUpdates = new HashSet();
}
