/*
 * Wraps an OutputStream in a public final field and nothing more.
 */
package session;

import java.io.OutputStream;

public final class StreamWriter {
    public final OutputStream output;

    public StreamWriter(OutputStream output) {
        this.output = output;
    }
}
