/*
 * Supplies a video encoder config sized to the requested resolution and frame rate. It scales a
 * 1080p, 30 fps base bitrate and clamps the result to the settings' bitrate range.
 */
package config;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

public class DefaultConfigSupplier implements support.ValueSupplier {
    // The default bitrate and what it is given for.
    static final int BITRATE = 14000000, WIDTH = 1920, HEIGHT = 1080, FRAME_RATE = 30;
    public String mimeType;
    public app.tasks.Timebase timebase;
    public recorder.VideoSettings videoSettings;
    public Size size;
    public camera.RangeProfile rangeProfile;
    public Range frameRate;

    protected DefaultConfigSupplier() {
    }

    public DefaultConfigSupplier(String mimeType, app.tasks.Timebase timebase, recorder.VideoSettings videoSettings, Size size, camera.RangeProfile rangeProfile, Range frameRate) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.videoSettings = videoSettings;
        this.size = size;
        this.rangeProfile = rangeProfile;
        this.frameRate = frameRate;
    }

    @Override
    public Object get() {
        return build(-1, BITRATE, WIDTH, HEIGHT, FRAME_RATE);
    }

    // Scales the base bitrate to the size and frame rate asked, within the settings' range.
    protected encoder.EncoderConfig build(int profile, int baseBitrate, int baseWidth, int baseHeight, int baseFrameRate) {
        // The upper bound of the range serves as both the frame rate and the capture rate.
        int fps = (Integer) frameRate.getUpper();
        // The arithmetic is done in double from the first factor, so int overflow cannot occur.
        // For 1280x720 at 60 fps: 14000000*60/30*1280/1920*720/1080 is about 12444444.4, which
        // becomes 12444444 before clamping.
        double bitrate = (double) baseBitrate * fps / baseFrameRate * size.getWidth() / baseWidth * size.getHeight() / baseHeight;
        media.EncoderConfigBuilder builder = new media.EncoderConfigBuilder();
        builder.mimeType = mimeType;
        builder.profile = profile;
        builder.inputTimebase = timebase;
        builder.resolution = size;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        // UNSPECIFIED makes CodecEncoder skip the color standard, transfer and range keys.
        builder.dataSpace = encoder.DataSpaceInfo.UNSPECIFIED;
        builder.frameRate = fps;
        builder.captureFrameRate = fps;
        builder.iFrameInterval = 1;
        builder.bitrate = (Integer) videoSettings.bitrateRange.clamp((int) bitrate);
        return builder.build();
    }
}
