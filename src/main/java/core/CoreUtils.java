/*
 * Builds futures that a resolver completes, and logs a fixed debug line.
 */
package core;

import android.util.Log;

public final class CoreUtils {
    public static void logDebug(String tag) {
        Log.d(tag, "event");
    }

    public static adapter.CompleterFuture getFuture(FutureResolver resolver) {
        adapter.ResultCompleter completer = new adapter.ResultCompleter();
        try {
            resolver.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
