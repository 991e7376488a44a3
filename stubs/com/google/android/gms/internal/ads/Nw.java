// Stand-in for the Mobile Ads SDK's future-callback runner (obfuscated, not served).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;

/** Hands the finished future's value to j, or its failure to y. */
public class Nw implements Runnable {
    private final uw future;
    private final Mw callback;

    public Nw(uw future, int kind, Mw callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.y(e.getCause());
            return;
        }
        callback.j(value);
    }
}
