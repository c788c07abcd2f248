/*
 * Immutable description of one encoder setup: MIME type, codec profile, bitrate, frame rate and
 * frame size. MimeResolver uses it only when its MIME type equals the requested one.
 */
package app.tasks;

public final class EncoderProfile {
    public final String mimeType;
    public final int profile;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;

    public EncoderProfile(String mimeType, int profile, int bitrate, int frameRate, int width, int height) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
