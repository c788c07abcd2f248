/*
 * Groups three lists of metering points (af, ae, awb) with an auto-cancel delay in milliseconds;
 * the lists are stored as given.
 */
package camera;

import java.util.List;

public final class MeteringAction {
    public final List afPoints;
    public final List aePoints;
    public final List awbPoints;
    public final long autoCancelMillis;

    public MeteringAction(List afPoints, List aePoints, List awbPoints, long autoCancelMillis) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelMillis = autoCancelMillis;
    }
}
