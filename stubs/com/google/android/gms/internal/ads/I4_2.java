// Stand-in for a Mobile Ads internal result wrapper under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public class I4_2 {
    public I4_2(int kind, q3.j_2 response) {
    }
}
