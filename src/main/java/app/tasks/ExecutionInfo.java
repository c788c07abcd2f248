/*
 * Carries the elapsed time that a RetryRule judges when it resolves a retry.
 */
package app.tasks;

public final class ExecutionInfo {
    public final long elapsedMillis;

    public ExecutionInfo(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
