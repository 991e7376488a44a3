// Stand-in for a Mobile Ads SDK internal value (obfuscated, not served): no content here.
package com.google.android.gms.internal.ads;

public class Yb {
}
