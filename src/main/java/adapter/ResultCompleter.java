/*
 * Owns one CompleterFuture and completes it on request, ignoring whether the completion was
 * accepted.
 */
package adapter;

public final class ResultCompleter {
    public final CompleterFuture future = new CompleterFuture();

    public void set(Object value) {
        future.set(value);
    }

    public void setException(Throwable error) {
        future.setException(error);
    }
}
