package app.tasks;

public class CameraInfoInternal implements camera.CameraInfoView {
    public final String cameraId;
    public final androidx.lifecycle.A_2 stateData;

    public CameraInfoInternal(String cameraId, androidx.lifecycle.A_2 stateData) {
        this.cameraId = cameraId;
        this.stateData = stateData;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public androidx.lifecycle.A_2 getStateData() {
        return stateData;
    }
}
