/*
 * Keeps a CameraControlImpl in one public final field, resultMonitor.
 */
package runtime;

public final class CapturePipeline {
    public final CameraControlImpl resultMonitor;

    public CapturePipeline(CameraControlImpl resultMonitor) {
        this.resultMonitor = resultMonitor;
    }
}
