/*
 * Exposes a camera's state as LiveData for observers.
 */
package camera;

public interface CameraInfoView {
    androidx.lifecycle.LiveData getStateData();
}
