/*
 * Wraps one AudioStreamController, fixed at construction.
 */
package audio;

public final class AudioStreamWrapper {
    public final AudioStreamController stream;

    public AudioStreamWrapper(AudioStreamController stream) {
        this.stream = stream;
    }
}
