/*
 * Future callback on session configuration; success does nothing.
 */
package recorder;

import com.google.common.util.concurrent.FutureCallback;

// Releases the session when configuring it fails.
public final class SessionCallback implements FutureCallback {
    final pipeline.EncoderSession session;

    public SessionCallback(int index, pipeline.EncoderSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object encoder) {
    }

    @Override
    public void onFailure(Throwable error) {
        // Moves the session to state 5 and completes both futures with null. SessionTask must have
        // stored both completers before this runs.
        session.state = 5;
        session.readyCompleter.set(null);
        session.releaseCompleter.set(null);
    }
}
