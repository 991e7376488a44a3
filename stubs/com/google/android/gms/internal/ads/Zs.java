// Stand-in for the Mobile Ads SDK's status reporter (obfuscated, not served): reports nowhere.
package com.google.android.gms.internal.ads;

public class Zs {
    public void a(Ws status) {}

    public void i() {}
}
