/*
 * Registers and unregisters a recording callback on an AudioRecord; registered callbacks run on
 * the given executor. Callers must run on an API level that has these methods.
 */
package compat;

import android.media.AudioManager;
import android.media.AudioRecord;
import java.util.concurrent.Executor;

// API 29 calls.
public final class RecordingCompat {
    public static void registerCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
