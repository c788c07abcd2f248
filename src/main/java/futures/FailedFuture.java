/*
 * Future that is already failed with the given error once it is constructed.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class FailedFuture extends AbstractFuture implements concurrent.ObservableFuture {
    public FailedFuture(int index, Throwable error) {
        setException(error);
    }
}
