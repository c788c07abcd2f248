/*
 * Describes a surface request: its range profile, resolution and frame-rate range, plus a serviced
 * flag. IndexedCallable sets the flag, which is volatile so readers on other threads see the
 * change.
 */
package camera;

import android.util.Range;
import android.util.Size;

public final class SurfaceRequestInfo {
    public final RangeProfile rangeProfile;
    public final Size resolution;
    public final Range frameRateRange;
    public volatile boolean serviced;

    public SurfaceRequestInfo(RangeProfile rangeProfile, Size resolution, Range frameRateRange) {
        this.rangeProfile = rangeProfile;
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
    }

    public boolean isServiced() {
        return serviced;
    }
}
