// Stand-in for the Mobile Ads SDK's HTTP request input (obfuscated, not served).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class kn {
    public final JSONObject request;
    public final Yb params;

    public kn(JSONObject request, Yb params) {
        this.request = request;
        this.params = params;
    }
}
