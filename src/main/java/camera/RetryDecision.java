/*
 * Retry outcome holding a delay in milliseconds; the shared STOP instance carries -1.
 */
package camera;

public final class RetryDecision {
    public static final RetryDecision STOP = new RetryDecision(-1);
    public final long delayMillis;

    public RetryDecision(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
