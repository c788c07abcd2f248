/*
 * Builds its value from the current profile's fields on every get, so profile must be set before
 * get is called.
 */
package suppliers;

public final class IndexedSupplier extends config.DefaultConfigSupplier {
    public app.tasks.EncoderProfile profile;

    public IndexedSupplier(int index) {
    }

    @Override
    public Object get() {
        return build(profile.profile, profile.bitrate, profile.width, profile.height, profile.frameRate);
    }
}
