/*
 * Tests camera pieces against Robolectric shadow characteristics: a 4000x3000 active array, 4x
 * maximum digital zoom, one AF region, two AE regions and AUTO as the only AF mode. Most tests
 * call the inherited run with an index and then check completers, fields or LiveData observers.
 * The focus and zoom tests also feed CaptureResults straight into the shared CameraControlImpl.
 */
package app.tasks;

import static android.hardware.camera2.CameraCharacteristics.*;
import static org.junit.Assert.*;

import adapter.ResultCompleter;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.Surface;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import camera.CancelledOperationException;
import camera.MeteringAction;
import camera.MeteringPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCaptureResult;
import runtime.CameraControlImpl;
import runtime.FocusController;

public class CameraTest extends TaskTest {
    CameraControlImpl control;

    @Before
    public void setUp() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CONTROL_MAX_REGIONS_AE, 2);
        shadow.set(CONTROL_AF_AVAILABLE_MODES, new int[] {CONTROL_AF_MODE_AUTO});
        // Rebuilt before each test, so listeners and the AF trigger never carry over between
        // tests.
        control = new CameraControlImpl(characteristics);
    }

    /**
     * Run 1 should attach the observer only to the first info with the matching id: data for 1,
     * not later. Ids 0, with null LiveData, and 2, with no match, must not throw.
     */
    @Test
    public void observesFirstCameraWithId() {
        MutableLiveData data = new MutableLiveData();
        MutableLiveData later = new MutableLiveData();
        Observer observer = value -> { };
        ArrayList infos = new ArrayList(List.of(new CameraInfoInternal("0", null), new CameraInfoInternal("1", data), new CameraInfoInternal("1", later)));
        run(infos, observer, "1", 1);
        run(infos, observer, "0", 1);
        run(infos, observer, "2", 1);
        assertTrue(data.hasObservers());
        assertFalse(later.hasObservers());
    }

    /**
     * Each processor's first DispatchRunnable completes with null and a second fails with
     * IllegalStateException; runs 4 and 7 choose the active action until released is set, then the
     * released one.
     */
    @Test
    public void processorsInitRendererOnceAndPickAction() throws Exception {
        camera.RangeProfile profile = new camera.RangeProfile();
        pipeline.SurfaceProcessor single = new pipeline.SurfaceProcessor();
        effects.DualSurfaceProcessor dual = new effects.DualSurfaceProcessor();
        ResultCompleter first = new ResultCompleter();
        ResultCompleter again = new ResultCompleter();
        new DispatchRunnable(single, profile, first).run();
        new DispatchRunnable(single, profile, again).run();
        assertNull(first.future.get());
        assertFails(IllegalStateException.class, again.future);
        ResultCompleter dualFirst = new ResultCompleter();
        ResultCompleter dualAgain = new ResultCompleter();
        new DispatchRunnable(dual, profile, dualFirst).run();
        new DispatchRunnable(dual, profile, dualAgain).run();
        assertNull(dualFirst.future.get());
        assertFails(IllegalStateException.class, dualAgain.future);

        List<String> ran = new ArrayList<>();
        Runnable released = () -> ran.add("released");
        Runnable active = () -> ran.add("active");
        run(single, released, active, 4);
        run(dual, released, active, 7);
        single.released = true;
        dual.released = true;
        run(single, released, active, 4);
        run(dual, released, active, 7);
        assertEquals(List.of("active", "active", "released", "released"), ran);
    }

    /**
     * Run 5 stores the output under the entry's key.
     */
    @Test
    public void bindsOutputToKey() {
        camera.OutputBinder binder = new camera.OutputBinder();
        pipeline.ProcessorOutput output = new pipeline.ProcessorOutput();
        run(binder, output, Map.entry("preview", 1), 5);
        assertSame(output, binder.outputs.get("preview"));
    }

    /**
     * Run 9 must throw IllegalStateException on a worker thread without cancelling. On the test
     * thread it must cancel the update and remove it from both lists.
     */
    @Test
    public void cancelsUpdateOnlyOnMainThread() {
        SurfaceEdge edge = new SurfaceEdge();
        edge.owner = new SurfaceEdge();
        recorder.SurfaceUpdate update = new recorder.SurfaceUpdate();
        edge.owner.updates.add(update);
        edge.activeUpdates.add(update);
        AtomicBoolean cancelled = new AtomicBoolean();
        // submit captures the throw, so the failure is read back from the returned future.
        assertFails(IllegalStateException.class, Executors.newSingleThreadExecutor().submit(() -> run(cancelled, edge, update, 9)));
        assertFalse(cancelled.get());
        run(cancelled, edge, update, 9);
        assertTrue(cancelled.get());
        assertTrue(edge.owner.updates.isEmpty() && edge.activeUpdates.isEmpty());
    }

    /**
     * Run 24 waits with a listener that accepts any result and must finish within two seconds.
     */
    @Test
    public void waitsForCaptureResult() {
        ResultCompleter completer = new ResultCompleter();
        // Results keep arriving until completion, so the waiter's listener gets one even if it
        // registers after the loop starts.
        Executors.newSingleThreadExecutor().execute(() -> {
            while (!completer.future.isDone()) {
                control.onCaptureResult(null);
                Thread.yield();
            }
        });
        long start = System.currentTimeMillis();
        run(new runtime.CapturePipeline(control), new AtomicReference<monitor.ResultListener>(result -> true), completer, 24);
        assertTrue(completer.future.isDone());
        assertTrue(System.currentTimeMillis() - start < 2000);
    }

    /**
     * Runs 25 through an inactive controller, unusable points, a first action and a second action
     * that supersedes it.
     */
    @Test
    public void focusAndMetering() throws Exception {
        FocusController focus = new FocusController(control, new core.DelayScheduler());
        MeteringPoint center = new MeteringPoint(0.5f, 0.5f, 0.1f);
        List<MeteringPoint> points = List.of(center, new MeteringPoint(2f, 0.5f, 0.1f), center);
        ResultCompleter inactive = new ResultCompleter();
        // While active is false the action fails with CancelledOperationException.
        run(focus, inactive, new MeteringAction(points, points, points, 0), 25);
        assertFails(CancelledOperationException.class, inactive.future);

        focus.active = true;
        List<MeteringPoint> outside = List.of(new MeteringPoint(-1f, 0.5f, 0.1f));
        ResultCompleter unsupported = new ResultCompleter();
        // The first two point lists lie outside [0, 1], and the action must fail with
        // IllegalArgumentException.
        run(focus, unsupported, new MeteringAction(outside, outside, points, 0), 25);
        assertFails(IllegalArgumentException.class, unsupported.future);

        ResultCompleter first = new ResultCompleter();
        run(focus, first, new MeteringAction(points, points, points, 0), 25);
        // One AF region is allowed: the centre at size 0.1 gives 400x300 at (1800, 1350), the
        // point at x 2 is skipped, and the repeated centre is cut by the limit.
        assertArrayEquals(new MeteringRectangle[] {new MeteringRectangle(1800, 1350, 400, 300, 1000)}, focus.afRects);
        // Two AE regions are allowed, and both centre copies fit because the skipped point does
        // not count.
        assertEquals(2, focus.aeRects.length);
        assertEquals(0, focus.awbRects.length);
        assertEquals(CONTROL_AF_TRIGGER_START, control.afTrigger);
        assertNull(focus.autoCancelFuture);

        ResultCompleter second = new ResultCompleter();
        // The second action cancels the first's completer, and its 60000 duration leaves an
        // auto-cancel future pending.
        run(focus, second, new MeteringAction(points, List.of(), List.of(), 60000), 25);
        assertFails(CancelledOperationException.class, first.future);
        assertNotNull(focus.autoCancelFuture);
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        // A result without AF state leaves the focus pending; once FOCUSED_LOCKED is set, the next
        // result completes it with true.
        control.onCaptureResult(result);
        assertFalse(second.future.isDone());
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
        control.onCaptureResult(result);
        assertEquals(true, second.future.get());
    }

    /**
     * Inactive zoom fails with CancelledOperationException and posts ratio 1 even though the state
     * held 3. Ratio 5 exceeds the 4x maximum, and ratio 2 crops the array to its central
     * 2000x1500.
     */
    @Test
    public void zoomRatio() {
        source.ZoomController zoom = control.zoomControl;
        zoom.zoomState.setRatio(3f);
        ResultCompleter inactive = new ResultCompleter();
        run(zoom, inactive, new monitor.ZoomValue(2f), 26);
        assertFails(CancelledOperationException.class, inactive.future);
        assertEquals(1f, zoom.zoomValue.ratio, 0f);

        zoom.active = true;
        ResultCompleter tooFar = new ResultCompleter();
        run(zoom, tooFar, new monitor.ZoomValue(5f), 26);
        assertFails(IllegalArgumentException.class, tooFar.future);
        ResultCompleter done = new ResultCompleter();
        run(zoom, done, new monitor.ZoomValue(2f), 26);
        assertTrue(done.future.isDone());
        assertEquals(new Rect(1000, 750, 3000, 2250), zoom.zoomImpl.getCropRegion());
    }

    /**
     * Run 27 should pass onSurfacePrepared through the adapter to the wrapped callback with the
     * same surface.
     */
    @Test
    public void relaysSurfacePrepared() {
        List<Surface> prepared = new ArrayList<>();
        Surface surface = new Surface(new SurfaceTexture(1));
        run(new capture.SessionCallbackAdapter(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession session) {
            }

            public void onConfigureFailed(CameraCaptureSession session) {
            }

            public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
                prepared.add(surface);
            }
        }), null, surface, 27);
        assertEquals(List.of(surface), prepared);
    }
}
