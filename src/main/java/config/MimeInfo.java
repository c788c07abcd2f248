/*
 * Pairs a MIME type with the encoder profile chosen for it, or with null when none fits.
 */
package config;

public final class MimeInfo {
    public final String mimeType;
    public final app.tasks.EncoderProfile profile;

    public MimeInfo(String mimeType, app.tasks.EncoderProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
