/*
 * Picks the capability profile for the range profile only if its MIME type equals the settings'
 * MIME type. For example, a video/hevc profile checked against video/avc settings yields video/avc
 * with no profile.
 */
package config;

import java.util.Map;

public final class MimeResolver {
    public static MimeInfo resolve(camera.RangeProfile rangeProfile, recorder.MediaSettings settings, Map capabilities) {
        app.tasks.EncoderProfile profile = (app.tasks.EncoderProfile) capabilities.get(rangeProfile);
        if (profile != null && profile.mimeType.equals(settings.mimeType)) {
            return new MimeInfo(profile.mimeType, profile);
        }
        return new MimeInfo(settings.mimeType, null);
    }
}
