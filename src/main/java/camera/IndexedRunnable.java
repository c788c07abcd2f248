package camera;

// Tells a release listener that its track is released.
public final class IndexedRunnable implements Runnable {
    final media.ReleaseListener listener;

    public IndexedRunnable(int index, media.ReleaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs on whichever thread or handler runs this task.
        listener.onReleased();
    }
}
