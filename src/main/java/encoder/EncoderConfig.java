/*
 * Mutable config holder that EncoderConfigBuilder fills and CodecEncoder reads; a profile of -1
 * means no profile.
 */
package encoder;

import android.util.Size;

public final class EncoderConfig {
    public String mimeType;
    public int profile;
    public app.tasks.Timebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpaceInfo dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;
}
