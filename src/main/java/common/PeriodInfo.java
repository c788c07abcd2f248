/*
 * Scratch period whose uid a PlayerApi fills in.
 */
package common;

public final class PeriodInfo {
    public Object uid;
}
