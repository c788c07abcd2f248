package monitor;

import android.hardware.camera2.CaptureResult;

public interface ResultListener {
    // Returns true once the listener has its result.
    boolean onResult(CaptureResult result);
}
