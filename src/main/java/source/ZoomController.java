/*
 * Ties a CameraControlImpl to its ZoomImpl and keeps a zoom state holder, an active flag and the
 * last posted zoom value; the volatile fields make writes visible to other threads.
 */
package source;

public final class ZoomController {
    public final runtime.CameraControlImpl cameraControl;
    public final runtime.ZoomImpl zoomImpl;
    public final runtime.ZoomStateHolder zoomState = new runtime.ZoomStateHolder();
    public volatile boolean active;
    public volatile monitor.ZoomValue zoomValue;

    public ZoomController(runtime.CameraControlImpl cameraControl, runtime.ZoomImpl zoomImpl) {
        this.cameraControl = cameraControl;
        this.zoomImpl = zoomImpl;
    }

    public void postZoomValue(monitor.ZoomValue value) {
        zoomValue = value;
    }
}
