/*
 * Listens to AudioManager recording-configuration changes and picks out the entry whose client
 * session id equals the session id of the stream's AudioRecord.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import java.util.List;

// Tells the stream's callback, on the stream's executor, whether the stream's record is silenced.
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    final AudioStreamController stream;

    public RecordingCallback(AudioStreamController stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            // Only the first matching configuration is reported; if none matches, nothing is sent.
            if (config.getClientAudioSessionId() == stream.audioRecord.getAudioSessionId()) {
                // The flag is read here, on the callback's thread, so the executor task reports
                // the value from this change even if it runs later.
                boolean silenced = config.isClientSilenced();
                stream.callbackExecutor.execute(() -> stream.callback.onSilenced(silenced));
                return;
            }
        }
    }
}
