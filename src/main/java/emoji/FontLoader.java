/*
 * Reads font bytes from a content URI built from the authority, on an executor that must be set
 * beforehand, and reports to a FontLoadCallback.
 */
package emoji;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    final Context context;
    final String authority;

    public FontLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(FontLoadCallback callback) {
        Executor executor;
        // The executor is read under the lock so that a concurrent setter is seen. If none is set,
        // execute throws NullPointerException on the calling thread.
        synchronized (lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            byte[] font;
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority))) {
                font = in.readAllBytes();
            } catch (Throwable failure) {
                callback.v(failure);
                return;
            }
            // w is called outside the try, so an exception that w throws is not reported through
            // v.
            callback.w(font);
        });
    }
}
