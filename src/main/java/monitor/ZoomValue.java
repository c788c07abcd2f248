/*
 * Immutable zoom ratio; copyOf takes a snapshot of the holder's current ratio.
 */
package monitor;

public final class ZoomValue {
    public final float ratio;

    public ZoomValue(float ratio) {
        this.ratio = ratio;
    }

    public static ZoomValue copyOf(runtime.ZoomStateHolder state) {
        return new ZoomValue(state.ratio);
    }
}
