/*
 * Holds an audio source's state, which starts at CONFIGURED, plus the executor and callback it
 * reports through.
 */
package audio;

import java.util.concurrent.Executor;

// state: 1 CONFIGURED, 2 STARTED, 3 RELEASED.
public final class AudioSourceController {
    public volatile int state = 1;
    public Executor callbackExecutor;
    public callbacks.IndexedCallback callback;
}
