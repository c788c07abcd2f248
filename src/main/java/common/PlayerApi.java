package common;

/**
 * PlayerEngine sets uid to its current period uid, which may be null.
 */
public interface PlayerApi {
    // Fills the scratch period with the player's current period.
    void getCurrentPeriod(PeriodInfo period);
}
