/*
 * Color standard, transfer and range values for an encoder format. UNSPECIFIED is matched by
 * identity, so with it no color keys are set; FALLBACK gives BT.709, SDR video transfer and
 * limited range.
 */
package encoder;

import android.media.MediaFormat;

public final class DataSpaceInfo {
    public static final DataSpaceInfo UNSPECIFIED = new DataSpaceInfo(0, 0, 0);
    public static final DataSpaceInfo FALLBACK = new DataSpaceInfo(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);
    public final int standard;
    public final int transfer;
    public final int range;

    DataSpaceInfo(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
