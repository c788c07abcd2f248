/*
 * Pairs an int key with a Payload; both are final and read through getters.
 */
package session;

public final class SessionResponse {
    final int key;
    final Payload payload;

    public SessionResponse(int key, Payload payload) {
        this.key = key;
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }

    public int getKey() {
        return key;
    }
}
