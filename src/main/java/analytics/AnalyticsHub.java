/*
 * Holds a player and a period queue tracker that is made together with the hub.
 */
package analytics;

public final class AnalyticsHub {
    public final runtime.PeriodQueueTracker queueTracker = new runtime.PeriodQueueTracker();
    public final common.PlayerApi player;

    public AnalyticsHub(common.PlayerApi player) {
        this.player = player;
    }
}
