// Stand-in for the device quirk whose encoders need an explicit data space.
package androidx.camera.video.internal.compat.quirk;

public final class MediaCodecDefaultDataSpaceQuirk {
}
