/*
 * Holds a volatile selected id and the owning SessionController reference.
 */
package session;

public final class SessionState {
    public volatile String selectedId;
    public final SessionController controller;

    public SessionState(SessionController controller) {
        this.controller = controller;
    }
}
