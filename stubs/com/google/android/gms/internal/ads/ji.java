// Stand-in for the Mobile Ads SDK's request listener (obfuscated, not served): ignores the start of a request.
package com.google.android.gms.internal.ads;

public class ji {
    public void D(Xb request) {
    }
}
