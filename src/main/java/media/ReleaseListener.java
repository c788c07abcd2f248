/*
 * Receives a single onReleased notification.
 */
package media;

public interface ReleaseListener {
    void onReleased();
}
