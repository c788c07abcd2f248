/*
 * Makes AbstractFuture's protected completion methods public, so a holder such as ResultCompleter
 * can finish the future from outside. Only the first successful set, setException or setFuture
 * takes effect, and later calls return false.
 */
package adapter;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompleterFuture extends AbstractFuture implements concurrent.ObservableFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture source) {
        return super.setFuture(source);
    }
}
