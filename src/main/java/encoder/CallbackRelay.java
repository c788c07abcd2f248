/*
 * Holds one CodecEncoder, fixed at construction.
 */
package encoder;

public final class CallbackRelay {
    public final CodecEncoder encoder;

    public CallbackRelay(CodecEncoder encoder) {
        this.encoder = encoder;
    }
}
