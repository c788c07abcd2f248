/*
 * Holds a mutable zoom ratio that starts at 1.0.
 */
package runtime;

public final class ZoomStateHolder {
    public float ratio = 1.0f;

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
