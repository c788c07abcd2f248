/*
 * Gives a timeout and decides, from the elapsed time, what retry decision applies.
 */
package camera;

public interface RetryRule {
    long getTimeout();

    RetryDecision resolve(app.tasks.ExecutionInfo info);
}
