/*
 * Told of an encoding failure, or that encoding stopped.
 */
package encoder;

public interface EncoderCallback {
    void onEncodeError(EncodeFailure failure);

    void onEncodeStop();
}
