// Stand-in for the device quirk whose media server crashes unless the codec is stopped.
package androidx.camera.video.internal.compat.quirk;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
