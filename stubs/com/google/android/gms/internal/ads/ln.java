// Stand-in for the Mobile Ads SDK's request-URL step (obfuscated, not served): no server, the input passes on.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class ln implements Function<Object, Object> {
    public ln(Object request, Zs reporter, Ws status) {
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
