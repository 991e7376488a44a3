// Stand-in for a Mobile Ads internal error wrapper under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public class gx {
    public gx(String message, int code) {
    }
}
