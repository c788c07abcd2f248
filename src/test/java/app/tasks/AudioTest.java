/*
 * Exercises audio and playback helpers by calling the inherited run with an index and then
 * checking the state left behind. It covers period-queue tracking, callback registration by source
 * state, stream callback replacement, and track release on a shared executor.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import audio.AudioStreamController;
import audio.AudioStreamWrapper;
import collect.FrozenListBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import runtime.PeriodQueueTracker;
import source.PeriodId;

public class AudioTest extends TaskTest {
    /**
     * Run 10 should store the queue, take its first entry as playing, the passed id as reading and
     * the entry whose uid matches the engine's current period as current, and copy the engine's
     * timeline.
     */
    @Test
    public void tracksPeriodQueue() {
        player.PlayerEngine engine = new player.PlayerEngine();
        engine.currentPeriodUid = "b";
        engine.timeline = "timeline";
        player.PlayerInternals internals = new player.PlayerInternals(new analytics.AnalyticsHub(engine));
        PeriodId a = new PeriodId("a");
        PeriodId b = new PeriodId("b");
        PeriodId reading = new PeriodId("r");
        run(internals, new FrozenListBuilder().add(a).add(b), reading, 10);
        PeriodQueueTracker tracker = internals.analytics.queueTracker;
        assertEquals(List.of(a, b), tracker.queue);
        assertSame(a, tracker.playingPeriodId);
        assertSame(reading, tracker.readingPeriodId);
        assertSame(b, tracker.currentPeriodId);
        assertEquals("timeline", tracker.timeline);

        // Run again with an empty queue: only the queue is replaced, while playing, reading and
        // current stay as before even though the current uid is now a.
        engine.currentPeriodUid = "a";
        run(internals, new FrozenListBuilder(), new PeriodId("x"), 10);
        assertTrue(tracker.queue.isEmpty());
        assertSame(a, tracker.playingPeriodId);
        assertSame(reading, tracker.readingPeriodId);
        assertSame(b, tracker.currentPeriodId);
    }

    /**
     * Run 11 stores a non-null callback with its executor; a null callback is ignored in state 0
     * and trips an assertion in states 2 and 3.
     */
    @Test
    public void registersSourceCallbackOnlyWhenConfigured() {
        audio.AudioSourceController source = new audio.AudioSourceController();
        callbacks.IndexedCallback callback = new callbacks.IndexedCallback(null, null, 0, false);
        java.util.concurrent.Executor executor = Runnable::run;
        run(source, executor, callback, 11);
        assertSame(callback, source.callback);
        assertSame(executor, source.callbackExecutor);
        source.state = 0;
        run(source, executor, null, 11);
        assertSame(callback, source.callback);
        source.state = 2;
        assertThrows(AssertionError.class, () -> run(source, executor, null, 11));
        source.state = 3;
        assertThrows(AssertionError.class, () -> run(source, executor, null, 11));
    }

    /**
     * Run 12 registers the record callback once, and a later run only swaps the user callback and
     * executor; a started or released stream makes it throw and keep the old callback.
     */
    @Test
    public void setsStreamCallback() {
        // A 16 kHz mono 16-bit microphone record with a 4096-byte buffer.
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096);
        AudioStreamController stream = new AudioStreamController(record);
        AudioStreamWrapper wrapper = new AudioStreamWrapper(stream);
        recorder.AudioCallback first = silenced -> { };
        recorder.AudioCallback second = silenced -> { };
        core.SerialExecutor executor = new core.SerialExecutor(Runnable::run);
        run(wrapper, first, executor, 12);
        audio.RecordingCallback registered = stream.recordingCallback;
        // Registering again unregisters the first, which throws unless it was registered.
        run(wrapper, second, executor, 12);
        assertSame(registered, stream.recordingCallback);
        assertSame(second, stream.callback);
        assertSame(executor, stream.callbackExecutor);
        stream.started.set(true);
        assertThrows(IllegalStateException.class, () -> run(wrapper, first, executor, 12));
        stream.started.set(false);
        stream.released.set(true);
        assertThrows(IllegalStateException.class, () -> run(wrapper, first, executor, 12));
        assertSame(second, stream.callback);
    }

    /**
     * Two releases must share one executor and call the listener on the handler's thread. Once
     * both are done, the executor must be terminated and the static field null.
     */
    @Test
    public void releasesTracksOnSharedExecutor() throws Exception {
        HandlerThread thread = new HandlerThread("listener");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        List<Thread> told = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch released = new CountDownLatch(2);
        media.ReleaseListener listener = () -> {
            told.add(Thread.currentThread());
            released.countDown();
        };
        ExecutorService executor;
        synchronized (playback.TrackReleaser.releaseLock) {
            playback.TrackReleaser.release(track(), handler, listener);
            executor = playback.TrackReleaser.releaseExecutor;
            playback.TrackReleaser.release(track(), handler, listener);
            assertSame(executor, playback.TrackReleaser.releaseExecutor);
        }
        // Five-second bounds keep a stuck release from hanging the test.
        assertTrue(released.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(thread, thread), told);
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNull(playback.TrackReleaser.releaseExecutor);
    }

    /**
     * A 16 kHz mono 16-bit streaming track with a 4096-byte buffer.
     */
    static AudioTrack track() {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }
}
