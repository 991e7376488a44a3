// Stand-in for the Mobile Ads SDK's JS engine function (obfuscated, not served): no engine, a finished future of the input.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class ha implements Function<Object, Object> {
    public final String name;

    public ha(String name) {
        this.name = name;
    }

    @Override
    public Object apply(Object input) {
        return Ow.U(input);
    }
}
