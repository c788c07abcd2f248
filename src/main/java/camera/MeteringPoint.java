/*
 * Immutable point with x and y coordinates and a size, all stored as floats.
 */
package camera;

public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;

    public MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
