// Stand-in for Google Mobile Ads' RewardedInterstitialAd (not served): no network; load delivers a placeholder that grants its reward when shown.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedInterstitialAd {
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Tells the callback the ad was shown, grants the reward, then tells it the ad was dismissed. */
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Placeholder()));
    }

    private static final class Placeholder extends RewardedInterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback cb = callback;
            if (cb != null) cb.onAdShowedFullScreenContent();
            if (listener != null) {
                listener.onUserEarnedReward(new RewardItem() { });
            }
            if (cb != null) cb.onAdDismissedFullScreenContent();
        }
    }
}
