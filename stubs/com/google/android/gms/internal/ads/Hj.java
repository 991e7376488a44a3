// Stand-in for the Mobile Ads SDK's response pre-processing step (obfuscated, not served): the input passes on.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

import org.json.JSONObject;

public class Hj implements Function<Object, Object> {
    public Hj(JSONObject request, Yb params, int kind, boolean flag) {
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
