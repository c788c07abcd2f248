/*
 * Keeps a snapshot of a player's period queue, the playing, reading and current period ids, and
 * the last timeline given.
 */
package runtime;

import java.util.Objects;

public final class PeriodQueueTracker {
    public collect.FrozenList queue;
    public source.PeriodId playingPeriodId;
    public source.PeriodId readingPeriodId;
    public source.PeriodId currentPeriodId;
    public final common.PeriodInfo period = new common.PeriodInfo();
    public Object timeline;

    /**
     * Fills the reused period with the player's current one, then returns the first queue id whose
     * uid is equal, or null if none matches.
     */
    public static source.PeriodId resolveCurrentPeriodId(common.PlayerApi player, collect.FrozenList queue, source.PeriodId playing, common.PeriodInfo period) {
        player.getCurrentPeriod(period);
        for (Object id : queue) {
            if (Objects.equals(((source.PeriodId) id).uid, period.uid)) {
                return (source.PeriodId) id;
            }
        }
        return null;
    }

    public void updateTimeline(Object timeline) {
        this.timeline = timeline;
    }
}
