// Stand-in for the Mobile Ads SDK's proxy step (obfuscated, not served): no network, a finished future of the input.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class ia implements Function<Object, Object> {
    public ia(Object pipeline, int kind, Xb request) {
    }

    @Override
    public Object apply(Object input) {
        return Ow.U(input);
    }
}
