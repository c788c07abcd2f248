/*
 * Tracks one focus-and-metering operation for a CameraControlImpl: the AF, AE and AWB metering
 * rectangles, AF progress flags, and pending completers and futures. toMeteringRectangles maps
 * normalized points to rectangles in the crop region, and triggerAf sets the AF trigger on the
 * control. finishFocus and cancelFocus both unregister focusListener and complete focusCompleter,
 * then null it, so a later call leaves the completed result alone.
 */
package runtime;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class FocusController {
    public static final MeteringRectangle[] NO_RECTANGLES = new MeteringRectangle[0];
    public final CameraControlImpl control;
    public final core.DelayScheduler scheduler;
    public volatile boolean active;
    public Rational aspectRatio;
    public monitor.ResultListener focusListener;
    public monitor.ResultListener cancelListener;
    public adapter.ResultCompleter focusCompleter;
    public adapter.ResultCompleter cancelCompleter;
    public Future autoCancelFuture;
    public Future timeoutFuture;
    public MeteringRectangle[] afRects = NO_RECTANGLES;
    public MeteringRectangle[] aeRects = NO_RECTANGLES;
    public MeteringRectangle[] awbRects = NO_RECTANGLES;
    public boolean afTriggered;
    public boolean afCompleted;
    public boolean afLocked;
    public int afState;
    /**
     * FocusTimeout acts only while its own id equals this value; a timeout built with any other id
     * does nothing.
     */
    public volatile long timeoutId;

    public FocusController(CameraControlImpl control, core.DelayScheduler scheduler) {
        this.control = control;
        this.scheduler = scheduler;
    }

    // At most maxRegions rectangles in the crop region, one for each point inside [0, 1]; a point's
    // size is a share of the crop width, and the ratio gives the height.
    public List toMeteringRectangles(List points, int maxRegions, Rational ratio, Rect cropRegion, int mode) {
        List rectangles = new ArrayList();
        for (Object item : points) {
            // Checked before each point, so skipped or clipped-away points do not use up the
            // limit, and a limit of 0 returns an empty list.
            if (rectangles.size() == maxRegions) {
                break;
            }
            camera.MeteringPoint point = (camera.MeteringPoint) item;
            if (point.x < 0 || point.x > 1 || point.y < 0 || point.y > 1) {
                continue;
            }
            // For a 4000x3000 crop, ratio 4/3 and point (0.5, 0.5) of size 0.1: halfWidth 200,
            // halfHeight 150, centre (2000, 1500), giving a rect from 1800,1350 to 2200,1650.
            int halfWidth = (int) (point.size * cropRegion.width() / 2);
            int halfHeight = (int) (halfWidth / ratio.doubleValue());
            int centerX = cropRegion.left + (int) (point.x * cropRegion.width());
            int centerY = cropRegion.top + (int) (point.y * cropRegion.height());
            Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            // intersect clips rect to the crop in place, so a point near an edge gets a smaller
            // rectangle; it returns false when the two do not overlap.
            if (rect.intersect(cropRegion) && !rect.isEmpty()) {
                rectangles.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
            }
        }
        return rectangles;
    }

    public void triggerAf(boolean start) {
        control.afTrigger = start ? CaptureRequest.CONTROL_AF_TRIGGER_START : CaptureRequest.CONTROL_AF_TRIGGER_CANCEL;
    }

    public void finishFocus(boolean success) {
        control.removeListener(focusListener);
        if (focusCompleter != null) {
            focusCompleter.set(success);
            focusCompleter = null;
        }
    }

    public void cancelFocus() {
        control.removeListener(focusListener);
        if (focusCompleter != null) {
            focusCompleter.setException(new camera.CancelledOperationException("Cancelled by cancelFocusAndMetering()"));
            focusCompleter = null;
        }
        // CANCEL is sent only if a START was sent for this focus.
        if (afTriggered) {
            triggerAf(false);
            afTriggered = false;
        }
        afRects = NO_RECTANGLES;
        aeRects = NO_RECTANGLES;
        awbRects = NO_RECTANGLES;
        control.updateSession();
    }
}
