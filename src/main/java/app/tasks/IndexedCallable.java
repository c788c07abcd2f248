/*
 * Builds an encoder from the session's encoder source and config. It then marks the surface
 * request serviced, moves the session to state 4 and completes with the encoder.
 */
package app.tasks;

// Configures the session's encoder; a failure fails the completer through CoreUtils.getFuture.
public final class IndexedCallable implements core.FutureResolver {
    final pipeline.EncoderSession session;
    final camera.SurfaceRequestInfo request;
    final encoder.EncoderConfig config;

    public IndexedCallable(pipeline.EncoderSession session, camera.SurfaceRequestInfo request, encoder.EncoderConfig config, int index) {
        this.session = session;
        this.request = request;
        this.config = config;
    }

    @Override
    public void attach(adapter.ResultCompleter completer) {
        // The encoder is built first, so if the source throws, the request stays unserviced and
        // the session state is left as it was.
        Object encoder = session.encoderSource.apply(config);
        request.serviced = true;
        session.state = 4;
        completer.set(encoder);
    }
}
