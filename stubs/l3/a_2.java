// Stand-in for the Mobile Ads SDK's InterstitialAd implementation (obfuscated, not served): a placeholder ad.
package l3;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class a_2 extends InterstitialAd {
    /** Test hook: how many placeholder interstitials were shown; only tests read it. */
    public static int shownCount;

    private FullScreenContentCallback callback;

    public a_2(String adUnitId) { }

    /** The decompiled code's name for InterstitialAd.load. */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super a_2> callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    @Override
    public void show(Activity activity) {
        shownCount++;
        FullScreenContentCallback cb = callback;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdDismissedFullScreenContent();
        }
    }
}
