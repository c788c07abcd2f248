/*
 * Holds the recorder that a surface request is for.
 */
package recorder;

public final class SurfaceRequestTask {
    public final VideoRecorder recorder;

    public SurfaceRequestTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
