// Stand-in for Google Mobile Ads' AppOpenAd (not served): no network; load delivers a placeholder ad on the main thread.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.O5_2;

public abstract class AppOpenAd {
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Tells the callback the ad was shown, then that it was dismissed. */
    public abstract void show(Activity activity);

    /** The decompiled code's name for show. */
    public final void c(Activity activity) {
        show(activity);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<? super O5_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new O5_2(adUnitId)));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
