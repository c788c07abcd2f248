/*
 * Hands each AudioTrack release to a task on a single-thread executor that is made when first
 * needed, and counts the releases handed off.
 */
package playback;

import android.media.AudioTrack;
import android.os.Handler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Releases AudioTracks off the calling thread, on one executor shared while releases are pending.
public final class TrackReleaser {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;

    public static void release(AudioTrack track, Handler handler, media.ReleaseListener listener) {
        // Creating the executor, counting and submitting all happen under one lock, so two callers
        // never make two executors.
        synchronized (releaseLock) {
            if (releaseExecutor == null) {
                releaseExecutor = Executors.newSingleThreadExecutor();
            }
            pendingReleases++;
            releaseExecutor.execute(new app.tasks.DispatchRunnable(track, handler, listener, 13));
        }
    }
}
