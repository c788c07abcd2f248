/*
 * Holds a bitrate Range in one public final field.
 */
package recorder;

import android.util.Range;

public final class VideoSettings {
    public final Range bitrateRange;

    public VideoSettings(Range bitrateRange) {
        this.bitrateRange = bitrateRange;
    }
}
