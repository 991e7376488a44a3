// Stand-in for a Mobile Ads internal event under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public class l7_2 {
}
