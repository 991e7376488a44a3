// Stand-in for the Mobile Ads SDK's response reader step (obfuscated, not served): a finished future of the input.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class v9 implements Function<Object, Object> {
    public v9(int kind, Db store) {
    }

    @Override
    public Object apply(Object input) {
        return Ow.U(input);
    }
}
