// Stand-in for an R8-merged class under a Mobile Ads name (not served): emoji2's MetadataRepo (constructor) and
// ViewPager2's accessibility provider (r = the ViewPager2).
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class Oc {
    public Object r;

    public Oc(Typeface typeface, Object metadataList) {
    }
}
