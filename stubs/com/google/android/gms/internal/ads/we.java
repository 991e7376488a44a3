// Stand-in for a Mobile Ads internal overlay connection under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public class we {
    public void e0() {
    }
}
