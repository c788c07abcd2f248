/*
 * Receives either an error or a list of results from an asynchronous step.
 */
package app.tasks;

import java.util.List;

public interface ResultCallback {
    void onError(Throwable error);

    void onResult(List result);
}
