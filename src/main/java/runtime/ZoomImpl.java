/*
 * Turns a zoom ratio into a centred crop of the sensor's active array. The array and its maximum
 * digital zoom are read once at construction, and the crop starts as the full array. setZoomRatio
 * reports through the completer: a ratio outside [1, max] fails it and leaves the crop unchanged.
 */
package runtime;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

public final class ZoomImpl {
    final Rect sensorRect;
    final float maxRatio;
    volatile Rect cropRegion;

    public ZoomImpl(CameraCharacteristics characteristics) {
        sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        maxRatio = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        cropRegion = sensorRect;
    }

    public Rect getCropRegion() {
        return cropRegion;
    }

    // Crops the sensor's centre by the ratio.
    public void setZoomRatio(float ratio, adapter.ResultCompleter completer) {
        if (ratio < 1.0f || ratio > maxRatio) {
            completer.setException(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [1.0, " + maxRatio + "]"));
            return;
        }
        // At ratio 2 on 4000x3000 this gives 2000x1500, offset by (1000, 750), so the crop is
        // (1000, 750, 3000, 2250); the casts truncate.
        int width = (int) (sensorRect.width() / ratio);
        int height = (int) (sensorRect.height() / ratio);
        int left = sensorRect.left + (sensorRect.width() - width) / 2;
        int top = sensorRect.top + (sensorRect.height() - height) / 2;
        cropRegion = new Rect(left, top, left + width, top + height);
        completer.set(null);
    }
}
