/*
 * Two timebase choices; EncoderConfig carries one as the timebase of its input.
 */
package app.tasks;

public enum Timebase {
    UPTIME, REALTIME
}
