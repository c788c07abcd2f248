/*
 * Shared state of one encoder session: the encoder source, the executor, a volatile state, the
 * surface request, and the ready and release futures with their completers. SessionTask stores the
 * completers, and IndexedCallable and SessionCallback change the state.
 */
package pipeline;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class EncoderSession {
    public final Function encoderSource;
    public final Executor executor;
    public volatile int state = 1;
    public camera.SurfaceRequestInfo surfaceRequest;
    public adapter.CompleterFuture readyFuture;
    public adapter.CompleterFuture releaseFuture;
    public adapter.ResultCompleter readyCompleter;
    public adapter.ResultCompleter releaseCompleter;

    public EncoderSession(Function encoderSource, Executor serialExecutor, Executor executor) {
        this.encoderSource = encoderSource;
        this.executor = executor;
    }
}
