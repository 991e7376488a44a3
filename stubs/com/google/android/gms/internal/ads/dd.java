// Stand-in for the Mobile Ads SDK's signal request parcel (obfuscated, not served).
package com.google.android.gms.internal.ads;

public class dd {
}
