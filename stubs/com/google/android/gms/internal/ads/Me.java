// Stand-in for a Mobile Ads internal overlay listener under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public interface Me {
    void b(String text, int code, String detail, boolean flag);
}
