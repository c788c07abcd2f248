/*
 * Scheduled executor with one core thread for delayed tasks.
 */
package core;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DelayScheduler extends ScheduledThreadPoolExecutor {
    public DelayScheduler() {
        super(1);
    }
}
