/*
 * Creates a MediaCodec encoder for the config's MIME type, builds its MediaFormat from the config
 * and configures it. It then tracks its lifecycle through a volatile state number. start, pause
 * and releaseNow move that state, and resetCodec and start configure the codec again when needed.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import java.io.IOException;
import java.io.UncheckedIOException;

// States: 1 CONFIGURED, 2 STARTED, 3 PAUSED, 4 STOPPING, 5 PENDING_START, 6 PENDING_START_PAUSED,
// 7 PENDING_RELEASE, 8 ERROR, 9 RELEASED.
public final class CodecEncoder {
    public volatile int state = 1;
    public final String tag = "VideoEncoder";
    public final Object input = new SurfaceEncoderInput();
    public boolean surfaceRemoved;
    public boolean stopInsteadOfFlush;
    public boolean pendingRestart;
    public final MediaCodec codec;
    final MediaFormat format;

    public CodecEncoder(EncoderConfig config) {
        try {
            codec = MediaCodec.createEncoderByType(config.mimeType);
        } catch (IOException e) {
            // Rethrown unchecked so the constructor needs no throws clause; no encoder object
            // results.
            throw new UncheckedIOException(e);
        }
        format = MediaFormat.createVideoFormat(config.mimeType, config.resolution.getWidth(), config.resolution.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
        format.setInteger(MediaFormat.KEY_CAPTURE_RATE, config.captureFrameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);
        // -1 means no profile was requested, so the key is left out of the format.
        if (config.profile != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
        }
        // Identity check against the shared UNSPECIFIED instance; dataSpace must not be null.
        if (config.dataSpace != DataSpaceInfo.UNSPECIFIED) {
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, config.dataSpace.standard);
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, config.dataSpace.transfer);
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, config.dataSpace.range);
        }
        configure();
    }

    void configure() {
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void resetCodec() {
        // reset returns the codec to its uninitialized state, so it must be configured again
        // before it can start.
        codec.reset();
        configure();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void start() {
        // A stopped codec must be configured again; a flushed one resumes as it is.
        if (pendingRestart && stopInsteadOfFlush) {
            configure();
        }
        pendingRestart = false;
        codec.start();
        setState(2);
    }

    public void pause() {
        setState(3);
    }

    public void releaseNow() {
        // After release the codec cannot be used again; a new CodecEncoder is needed.
        codec.release();
        setState(9);
    }
}
