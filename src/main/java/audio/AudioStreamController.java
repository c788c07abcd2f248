/*
 * Keeps an AudioRecord with its started and released flags, and the callback, executor and
 * recording callback that report on it. RecordingCallback reads callback and callbackExecutor, so
 * both must be set before it fires.
 */
package audio;

import android.media.AudioRecord;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioStreamController {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public final AudioRecord audioRecord;
    public recorder.AudioCallback callback;
    public Executor callbackExecutor;
    public RecordingCallback recordingCallback;

    public AudioStreamController(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    /**
     * Passes the not-released condition and its message to Conditions.checkState.
     */
    public void checkNotReleased() {
        support.Conditions.checkState("AudioStream has been released.", !released.get());
    }
}
