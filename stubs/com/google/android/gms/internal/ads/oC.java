// Stand-in for a Mobile Ads internal settable future under its obfuscated name (not served): keeps the last value.
package com.google.android.gms.internal.ads;

public class oC {
    public Object last;

    public void t1(Object value) {
        last = value;
    }
}
