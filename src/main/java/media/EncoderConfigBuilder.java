/*
 * Collects encoder settings and copies them into a new EncoderConfig on each build, so one builder
 * can make several independent configs.
 */
package media;

import android.util.Size;

public final class EncoderConfigBuilder {
    public String mimeType;
    public int profile;
    public app.tasks.Timebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public encoder.DataSpaceInfo dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    /**
     * Unset fields keep Java defaults. A profile of 0 is still written as a codec profile, because
     * only -1 skips it, and dataSpace must be set because CodecEncoder reads its values.
     */
    public encoder.EncoderConfig build() {
        encoder.EncoderConfig config = new encoder.EncoderConfig();
        config.mimeType = mimeType;
        config.profile = profile;
        config.inputTimebase = inputTimebase;
        config.resolution = resolution;
        config.colorFormat = colorFormat;
        config.dataSpace = dataSpace;
        config.frameRate = frameRate;
        config.captureFrameRate = captureFrameRate;
        config.iFrameInterval = iFrameInterval;
        config.bitrate = bitrate;
        return config;
    }
}
