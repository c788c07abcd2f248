/*
 * Throws IllegalStateException or IllegalArgumentException carrying the message when the boolean
 * is false; the message comes before the condition.
 */
package support;

public final class Conditions {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
