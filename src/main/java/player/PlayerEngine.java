/*
 * Player with a timeline and a current period uid; getCurrentPeriod copies that uid into the given
 * period.
 */
package player;

public final class PlayerEngine implements common.PlayerApi {
    public Object timeline;
    public Object currentPeriodUid;

    public Object getTimeline() {
        return timeline;
    }

    @Override
    public void getCurrentPeriod(common.PeriodInfo period) {
        period.uid = currentPeriodUid;
    }
}
