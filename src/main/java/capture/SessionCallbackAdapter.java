/*
 * Holds a capture-session state callback to delegate to, fixed at construction.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackAdapter {
    public final CameraCaptureSession.StateCallback delegate;

    public SessionCallbackAdapter(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}
