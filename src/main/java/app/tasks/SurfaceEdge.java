/*
 * Concrete edge type that adds nothing to the fields its base declares.
 */
package app.tasks;

public final class SurfaceEdge extends SurfaceEdgeBase {
}
