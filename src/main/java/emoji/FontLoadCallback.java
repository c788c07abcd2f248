/*
 * Wraps another callback together with the executor a font load runs on, and forwards v with a
 * failure or w with the font bytes.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

// Passes the result on, then shuts the loading executor down.
public final class FontLoadCallback extends android.support.v4.media.session.a_2 {
    final android.support.v4.media.session.a_2 callback;
    final ThreadPoolExecutor executor;

    public FontLoadCallback(android.support.v4.media.session.a_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void v(Throwable failure) {
        try {
            callback.v(failure);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void w(byte[] font) {
        try {
            callback.w(font);
        } finally {
            executor.shutdown();
        }
    }
}
