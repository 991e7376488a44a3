// Stand-in for the Mobile Ads SDK's Futures helpers (obfuscated, not served): run at once, on the caller's thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Ow {
    /** immediateFuture. */
    public static Qw U(Object value) {
        return new Qw(value);
    }

    /** transformAsync: function returns the next future; a failure passes through untouched. */
    public static uw a0(uw input, Function<Object, Object> function, Executor executor) {
        if (input.error != null) {
            return new uw(null, input.error);
        }
        try {
            return (uw) function.apply(input.value);
        } catch (RuntimeException e) {
            return new uw(null, e);
        }
    }

    /** transform: function maps the value; a failure passes through untouched. */
    public static uw b0(uw input, Function<Object, Object> function, Executor executor) {
        if (input.error != null) {
            return new uw(null, input.error);
        }
        try {
            return new uw(function.apply(input.value), null);
        } catch (RuntimeException e) {
            return new uw(null, e);
        }
    }
}
