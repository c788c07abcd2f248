/*
 * Future callback for encoder configuration: success stores the encoder on the recorder, and
 * failure stores the error.
 */
package callbacks;

import com.google.common.util.concurrent.FutureCallback;

// Hands a configured encoder to the recorder while its session is still current.
public final class IndexedCallback implements FutureCallback {
    final recorder.SurfaceRequestTask requestTask;
    final pipeline.EncoderSession session;

    public IndexedCallback(recorder.SurfaceRequestTask requestTask, pipeline.EncoderSession session, int index, boolean flag) {
        this.requestTask = requestTask;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        recorder.VideoRecorder recorder = requestTask.recorder;
        // A result for a session that the recorder has since replaced is dropped, so an old
        // encoder never overwrites the current one.
        if (recorder.encoderSession == session) {
            recorder.encoder = (encoder.CodecEncoder) result;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // The error is kept whichever session is current.
        requestTask.recorder.error = error;
    }
}
