/*
 * Checks how the recorder opens, configures and stops a video encoder and how it relays encoder
 * events, driving each step through TaskTest.run with ids 8, 17, 18, 19 and 0. setUp registers an
 * AVC encoder with Robolectric's ShadowMediaCodec whose configure hook bumps configures, and
 * callback appends failures and "stop" to events, so tests read those two fields after each
 * dispatch. The recorder's executor runs commands on the calling thread, so assertions can follow
 * a dispatch directly. Device quirks sit in a static registry that tearDown empties after each
 * test.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.util.Range;
import android.util.Size;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import camera.SurfaceRequestInfo;
import encoder.CodecEncoder;
import encoder.DataSpaceInfo;
import encoder.EncodeFailure;
import encoder.EncoderConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaCodec;
import pipeline.EncoderSession;
import recorder.MediaSettings;
import recorder.SurfaceRequestTask;
import recorder.VideoRecorder;
import recorder.VideoSettings;

public class EncoderTest extends TaskTest {
    static final String AVC = "video/avc";
    /**
     * Counts configure calls the shadow codec sees; stop() zeroes it so that only the id 17
     * dispatch is counted.
     */
    int configures;
    /**
     * Shared log: callback adds EncodeFailure objects and "stop", and stop() adds "stopped"
     * through its runnable.
     */
    List<Object> events = new ArrayList<>();
    encoder.EncoderCallback callback = new encoder.EncoderCallback() {
        public void onEncodeError(EncodeFailure failure) {
            events.add(failure);
        }

        public void onEncodeStop() {
            events.add("stop");
        }
    };
    /**
     * Runnable::run as the executor runs each command on the calling thread before execute
     * returns.
     */
    VideoRecorder recorder = new VideoRecorder(Runnable::run, new MediaSettings(AVC, new VideoSettings(new Range<>(1, 20000000))));
    SurfaceRequestTask task = new SurfaceRequestTask(recorder);
    /**
     * The same profile object goes into every request and keys recorder.capabilities, so the
     * lookups in profileGivesBaseBitrate match it.
     */
    camera.RangeProfile sdr = new camera.RangeProfile();

    @Before
    public void setUp() {
        // Buffers of 64 bytes in and out; process leaves the output untouched, and these tests
        // only look at configuration and state.
        ShadowMediaCodec.addEncoder(AVC, new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
            }

            public void onConfigured(android.media.MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                configures++;
            }
        }));
    }

    @After
    public void tearDown() {
        // deviceQuirks is static, so an entry put by fallbackDataSpaceOnlyWithQuirkEnabled would
        // otherwise reach later tests.
        quirks.QuirkRegistry.deviceQuirks.clear();
    }

    SurfaceRequestInfo request() {
        // SDR 1280x720 at 15 to 30 fps; each call gives a new object, so identity checks tell
        // requests apart.
        return new SurfaceRequestInfo(sdr, new Size(1280, 720), new Range<>(15, 30));
    }

    @Test
    public void opensEncoderSession() {
        EncoderSession initial = recorder.encoderSession;
        SurfaceRequestInfo request = request();
        // The first id 8 dispatch replaces the initial session, services the request and
        // configures the encoder once; with no capability entry the profile stays -1 and the data
        // space unspecified.
        run(task, request, Timebase.UPTIME, 8);
        EncoderSession session = recorder.encoderSession;
        assertNotSame(initial, session);
        assertSame(request, session.surfaceRequest);
        assertEquals(4, session.state);
        assertTrue(request.isServiced());
        assertNotNull(recorder.encoder);
        assertEquals(1, configures);
        EncoderConfig config = recorder.encoderConfig;
        assertEquals(6222222, config.bitrate);
        assertEquals(-1, config.profile);
        assertSame(DataSpaceInfo.UNSPECIFIED, config.dataSpace);

        // Repeating the request the current session already holds keeps that session.
        run(task, request, Timebase.UPTIME, 8);
        assertSame(session, recorder.encoderSession);
    }

    @Test
    public void sameRequestWhileInitialisingAndInactive() {
        SurfaceRequestInfo request = request();
        EncoderSession session = recorder.encoderSession;
        // State 2 with this request while the recorder is inactive keeps the session; once active
        // is set, the same request opens a new one.
        session.state = 2;
        session.surfaceRequest = request;
        run(task, request, Timebase.UPTIME, 8);
        assertSame(session, recorder.encoderSession);
        recorder.active = true;
        run(task, request, Timebase.UPTIME, 8);
        assertNotSame(session, recorder.encoderSession);
        // A new request against a session in state 7 throws IllegalStateException out of run.
        recorder.encoderSession.state = 7;
        assertThrows(IllegalStateException.class, () -> run(task, request(), Timebase.UPTIME, 8));
    }

    @Test
    public void fallbackDataSpaceOnlyWithQuirkEnabled() {
        // The data space becomes FALLBACK only with the quirk registered and dataSpaceQuirkEnabled
        // set together; either alone leaves it UNSPECIFIED, as the three dispatches show.
        quirks.QuirkRegistry.deviceQuirks.put(MediaCodecDefaultDataSpaceQuirk.class, new MediaCodecDefaultDataSpaceQuirk());
        run(task, request(), Timebase.UPTIME, 8);
        assertSame(DataSpaceInfo.UNSPECIFIED, recorder.encoderConfig.dataSpace);
        recorder.dataSpaceQuirkEnabled = true;
        run(task, request(), Timebase.UPTIME, 8);
        assertSame(DataSpaceInfo.FALLBACK, recorder.encoderConfig.dataSpace);
        quirks.QuirkRegistry.deviceQuirks.clear();
        run(task, request(), Timebase.UPTIME, 8);
        assertSame(DataSpaceInfo.UNSPECIFIED, recorder.encoderConfig.dataSpace);
    }

    @Test
    public void profileGivesBaseBitrate() {
        // Profile 8 at 30000000 and 60 fps for 1280x720; a 30 fps request gets 15000000, half the
        // bitrate at half the frame rate with the same size.
        recorder.capabilities.put(sdr, new EncoderProfile(AVC, 8, 30000000, 60, 1280, 720));
        run(task, new SurfaceRequestInfo(sdr, new Size(1280, 720), new Range<>(30, 30)), Timebase.UPTIME, 8);
        assertEquals(8, recorder.encoderConfig.profile);
        assertEquals(15000000, recorder.encoderConfig.bitrate);
        // A video/hevc profile does not match the AVC mime type, so the profile goes back to -1.
        recorder.capabilities.put(sdr, new EncoderProfile("video/hevc", 8, 30000000, 60, 1280, 720));
        run(task, request(), Timebase.UPTIME, 8);
        assertEquals(-1, recorder.encoderConfig.profile);
    }

    @Test
    public void configureFailureReleasesSession() {
        RuntimeException failure = new IllegalStateException();
        // Every encoder creation throws, so the dispatch ends with the session in state 5, its
        // release future done, the exception in recorder.error, the request unserviced and no
        // encoder.
        recorder.encoderSource = config -> {
            throw failure;
        };
        SurfaceRequestInfo request = request();
        run(task, request, Timebase.UPTIME, 8);
        assertEquals(5, recorder.encoderSession.state);
        assertTrue(recorder.encoderSession.releaseFuture.isDone());
        assertSame(failure, recorder.error);
        assertFalse(request.isServiced());
        assertNull(recorder.encoder);
    }

    @Test
    public void reportsEncodeError() {
        Throwable cause = new Exception();
        // Id 0 with the callback, a message and a cause hands the callback an EncodeFailure
        // carrying both.
        new DispatchRunnable(callback, 0, "failed", cause).run();
        EncodeFailure failure = (EncodeFailure) events.get(0);
        assertEquals("failed", failure.getMessage());
        assertSame(cause, failure.getCause());
    }

    /**
     * Opens a session, forces the encoder's state and stopInsteadOfFlush, then dispatches id 17
     * with a one-element list and a runnable that logs "stopped"; configures is reset in between,
     * so it counts only what follows.
     */
    CodecEncoder stop(int state, boolean stopInsteadOfFlush) {
        run(task, request(), Timebase.UPTIME, 8);
        CodecEncoder encoder = recorder.encoder;
        encoder.state = state;
        encoder.stopInsteadOfFlush = stopInsteadOfFlush;
        configures = 0;
        run(encoder, new ArrayList<>(List.of(1)), (Runnable) () -> events.add("stopped"), 17);
        return encoder;
    }

    @Test
    public void stopsCodec() {
        // State 5 without stopInsteadOfFlush ends in state 2 with no configure; state 6 with it
        // ends in 3 after one configure.
        CodecEncoder flushed = stop(5, false);
        assertEquals(2, flushed.state);
        assertEquals(0, configures);
        CodecEncoder stopped = stop(6, true);
        assertEquals(3, stopped.state);
        assertEquals(1, configures);
        // State 8 ends in 1 with pendingRestart false and one configure; state 7 ends in 9, and
        // events holds four entries after the four calls.
        CodecEncoder errored = stop(8, false);
        assertFalse(errored.pendingRestart);
        assertEquals(1, errored.state);
        assertEquals(1, configures);
        assertEquals(9, stop(7, false).state);
        assertEquals(4, events.size());
    }

    @Test
    public void addsInputCallbackAndTellsState() {
        encoder.InputCallbacks inputs = new encoder.InputCallbacks();
        List<Object> results = new ArrayList<>();
        ResultCallback result = new ResultCallback() {
            public void onError(Throwable error) {
            }

            public void onResult(List list) {
                results.addAll(list);
            }
        };
        java.util.concurrent.Executor executor = Runnable::run;
        // Id 18 stores the executor under the result callback in inputs.callbacks and reports the
        // state, INACTIVE, through onResult straight away.
        run(inputs, result, executor, 18);
        assertSame(executor, inputs.callbacks.get(result));
        assertEquals(List.of(video.InputSurfaceState.INACTIVE), results);
    }

    @Test
    public void relaysEncoderEvent() {
        run(task, request(), Timebase.UPTIME, 8);
        encoder.CallbackRelay relay = new encoder.CallbackRelay(recorder.encoder);
        run(relay, (java.util.concurrent.Executor) Runnable::run, callback, 19);
        // A rejecting executor does not let RejectedExecutionException escape run; across the
        // three dispatches only one "stop" reaches events.
        run(relay, (java.util.concurrent.Executor) command -> {
            throw new RejectedExecutionException();
        }, callback, 19);
        relay.encoder.state = 8;
        run(relay, (java.util.concurrent.Executor) Runnable::run, callback, 19);
        assertEquals(List.of("stop"), events);
    }
}
