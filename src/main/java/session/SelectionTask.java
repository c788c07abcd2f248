/*
 * Holds a reference to the SessionController it was created with.
 */
package session;

public final class SelectionTask {
    public final SessionController host;

    public SelectionTask(SessionController host) {
        this.host = host;
    }
}
