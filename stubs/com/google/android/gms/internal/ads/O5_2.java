// Stand-in for the Mobile Ads SDK's internal AppOpenAd implementation (obfuscated, not served): a placeholder ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class O5_2 extends AppOpenAd {
    /** Holds the full-screen callback in field a, as the decompiled code reaches it. */
    public final Callbacks b = new Callbacks();
    public final String adUnitId;

    public O5_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() { return b.a; }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { b.a = callback; }

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback = b.a;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    public static final class Callbacks {
        public FullScreenContentCallback a;
    }
}
