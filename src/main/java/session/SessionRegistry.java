/*
 * Owns one PayloadStore, created with the registry and never replaced.
 */
package session;

public final class SessionRegistry {
    public final PayloadStore store = new PayloadStore();
}
