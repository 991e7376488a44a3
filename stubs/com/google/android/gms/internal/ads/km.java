// Stand-in for an R8-merged class in the Mobile Ads SDK's internal package (obfuscated, not served); this form is the
// app's splash-interstitial load callback: close the loading dialog, then hand the ad (or null) on.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class km extends InterstitialAdLoadCallback {
    private final Activity activity;
    private final Dialog dialog;
    private final Function1<? super InterstitialAd, Unit> callback;

    public km(Activity activity, Dialog dialog, Function1<? super InterstitialAd, Unit> callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        finish(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        finish(null);
    }

    private void finish(InterstitialAd ad) {
        if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
            dialog.dismiss();
        }
        callback.invoke(ad);
    }
}
