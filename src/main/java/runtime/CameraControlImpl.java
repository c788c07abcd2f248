/*
 * Holds one camera's characteristics, builds its zoom controller and keeps an ordered set of
 * capture-result listeners, which this class touches only under this object's monitor. A listener
 * that answers true to a result is unregistered. awaitUntil relies on that: it registers a
 * listener and blocks until the listener is gone or the deadline passes. getSupportedAfMode picks
 * the nearest AF mode the camera reports.
 */
package runtime;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import com.google.common.primitives.Ints;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraControlImpl {
    public final CameraCharacteristics characteristics;
    public final source.ZoomController zoomControl;
    /**
     * Insertion-ordered, so results reach listeners in registration order; a duplicate add keeps
     * one entry.
     */
    final Set listeners = new LinkedHashSet();
    long sessionId;
    // The AF trigger the next request asks for.
    public volatile int afTrigger;

    public CameraControlImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
        zoomControl = new source.ZoomController(this, new ZoomImpl(characteristics));
    }

    public synchronized void addListener(monitor.ResultListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(monitor.ResultListener listener) {
        listeners.remove(listener);
    }

    public synchronized long updateSession() {
        return ++sessionId;
    }

    /**
     * Falls back to CONTINUOUS_PICTURE, then AUTO, then OFF, and returns OFF when no modes are
     * reported; with only AUTO listed, a CONTINUOUS_PICTURE request yields AUTO.
     */
    public int getSupportedAfMode(int mode) {
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes == null) {
            return CaptureRequest.CONTROL_AF_MODE_OFF;
        }
        if (Ints.contains(modes, mode)) {
            return mode;
        }
        if (Ints.contains(modes, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
            return CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        }
        return Ints.contains(modes, CaptureRequest.CONTROL_AF_MODE_AUTO) ? CaptureRequest.CONTROL_AF_MODE_AUTO : CaptureRequest.CONTROL_AF_MODE_OFF;
    }

    // Tells each listener a capture result and drops those that are done.
    public synchronized void onCaptureResult(CaptureResult result) {
        for (Object listener : listeners.toArray()) {
            if (((monitor.ResultListener) listener).onResult(result)) {
                listeners.remove(listener);
            }
        }
        notifyAll();
    }

    public synchronized void awaitUntil(long deadlineMillis, monitor.ResultListener listener) {
        listeners.add(listener);
        long left;
        try {
            // Rechecks after every wake, since notifyAll also fires for other listeners' results;
            // the remaining time is recomputed each pass, and a deadline already past skips
            // waiting.
            while (listeners.contains(listener) && (left = deadlineMillis - System.currentTimeMillis()) > 0) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Runs on timeout and on interrupt too, so the listener hears no later results.
            listeners.remove(listener);
        }
    }
}
