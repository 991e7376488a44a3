// Stand-in for the Mobile Ads SDK's final response step (obfuscated, not served): the input passes on.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class ka implements Function<Object, Object> {
    public ka(Object pipeline, int kind, Xb request) {
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
