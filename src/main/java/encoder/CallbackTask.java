/*
 * Runnable that tells an EncoderCallback that encoding stopped, so the call can be posted to an
 * executor.
 */
package encoder;

public final class CallbackTask implements Runnable {
    final EncoderCallback callback;

    public CallbackTask(EncoderCallback callback, int index) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onEncodeStop();
    }
}
