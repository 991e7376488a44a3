// Stand-in for Google Mobile Ads' InterstitialAd (not served): no network; load delivers a placeholder ad on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Tells the callback the ad was shown, then that it was dismissed. */
    public abstract void show(Activity activity);

    /** The decompiled code's name for show. */
    public final void b(Activity activity) {
        show(activity);
    }

    /** Another name the app code uses for show. */
    public final void showAd(Activity activity) {
        show(activity);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<? super l3.a_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new l3.a_2(adUnitId)));
    }
}
