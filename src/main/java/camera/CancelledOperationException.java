/*
 * Checked exception for a cancelled operation, carrying only a message.
 */
package camera;

public final class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
