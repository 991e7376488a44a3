// Stand-in for a Mobile Ads internal overlay under its obfuscated name (not served).
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.we;

public class b_2 {
    public we r;
}
