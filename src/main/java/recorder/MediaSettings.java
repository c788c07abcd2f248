/*
 * Requested MIME type and video settings, fixed at construction.
 */
package recorder;

public final class MediaSettings {
    public final String mimeType;
    public final VideoSettings videoSettings;

    public MediaSettings(String mimeType, VideoSettings videoSettings) {
        this.mimeType = mimeType;
        this.videoSettings = videoSettings;
    }
}
