/*
 * Resolver for CoreUtils.getFuture that stores the completer on the session instead of completing
 * it, so the future stays pending.
 */
package recorder;

// Keeps the session's ready (index 0) or release (index 1) completer.
public final class SessionTask implements core.FutureResolver {
    final pipeline.EncoderSession session;
    final int index;

    public SessionTask(pipeline.EncoderSession session, int index) {
        this.session = session;
        this.index = index;
    }

    @Override
    public void attach(adapter.ResultCompleter completer) {
        // Any index other than 0 is treated as the release completer.
        if (index == 0) {
            session.readyCompleter = completer;
        } else {
            session.releaseCompleter = completer;
        }
    }
}
