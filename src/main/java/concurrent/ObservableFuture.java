/*
 * ListenableFuture type shared by the project's own future classes.
 */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture extends ListenableFuture {
}
