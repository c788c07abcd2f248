/*
 * Video recorder state: the encoder source, the executors, the current encoder session, the media
 * settings and capabilities, and the encoder or error that configuration produced.
 */
package recorder;

import encoder.CodecEncoder;
import encoder.EncoderConfig;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class VideoRecorder {
    /**
     * The default source builds a CodecEncoder from the config, and it throws if the codec cannot
     * be made.
     */
    public Function encoderSource = config -> new CodecEncoder((EncoderConfig) config);
    public final Executor executor;
    public final core.SerialExecutor serialExecutor;
    public pipeline.EncoderSession encoderSession;
    public final AtomicReference mediaSpec;
    // Encoder profiles by camera.RangeProfile.
    public final Map capabilities = new HashMap();
    public boolean dataSpaceQuirkEnabled;
    public boolean active;
    public EncoderConfig encoderConfig;
    public CodecEncoder encoder;
    public Throwable error;

    public VideoRecorder(Executor executor, MediaSettings mediaSettings) {
        this.executor = executor;
        serialExecutor = new core.SerialExecutor(executor);
        // Field initializers run before the constructor body, so the session takes the default
        // source; setting encoderSource later does not change this session.
        encoderSession = new pipeline.EncoderSession(encoderSource, serialExecutor, executor);
        // The settings are held in an AtomicReference so they can be read and replaced across
        // threads; currentValue reads them.
        mediaSpec = new AtomicReference(mediaSettings);
    }

    public static MediaSettings currentValue(AtomicReference mediaSpec) {
        return (MediaSettings) mediaSpec.get();
    }

    public boolean isActive() {
        return active;
    }
}
