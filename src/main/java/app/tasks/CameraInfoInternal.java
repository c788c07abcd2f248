/*
 * Holds a camera's id and the LiveData of its state, and hands the LiveData out through the
 * CameraInfoView interface. Both values are fixed at construction.
 */
package app.tasks;

public class CameraInfoInternal implements camera.CameraInfoView {
    public final String cameraId;
    public final androidx.lifecycle.LiveData stateData;

    public CameraInfoInternal(String cameraId, androidx.lifecycle.LiveData stateData) {
        this.cameraId = cameraId;
        this.stateData = stateData;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public androidx.lifecycle.LiveData getStateData() {
        return stateData;
    }
}
