// Stand-in for the Mobile Ads SDK's normalized ad response (obfuscated, not served).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class fn {
    /** The JS engine's argument converter for responses. */
    public static final Object d = new Object();

    public final jn response;
    public final JSONObject request;
    public final Yb params;

    public fn(jn response, JSONObject request, Yb params) {
        this.response = response;
        this.request = request;
        this.params = params;
    }
}
