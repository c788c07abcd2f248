package camera;

public interface CameraInfoView {
    androidx.lifecycle.A_2 getStateData();
}
