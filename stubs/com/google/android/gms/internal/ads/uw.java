// Stand-in for the Mobile Ads SDK's ListenableFuture base (obfuscated, not served): an already-finished future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class uw implements Future<Object> {
    protected final Object value;
    protected final Throwable error;

    /** A future finished with value, or failed with error when error is not null. */
    public uw(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /** addListener: the future is already done, so the listener is handed to the executor at once. */
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
