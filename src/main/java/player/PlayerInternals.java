/*
 * Holds the analytics hub, fixed at construction.
 */
package player;

public final class PlayerInternals {
    public final analytics.AnalyticsHub analytics;

    public PlayerInternals(analytics.AnalyticsHub analytics) {
        this.analytics = analytics;
    }
}
