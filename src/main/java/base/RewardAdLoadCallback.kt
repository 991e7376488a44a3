package base

import android.app.Activity
import android.app.ProgressDialog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Load callback of the reward dialog's rewarded interstitial: closes the loading dialog, shows the
 * ad and runs onReward once the user has earned the reward. A failed load only closes the dialog.
 */
class RewardAdLoadCallback(
    private val progressDialog: ProgressDialog,
    private val activity: Activity,
    private val onReward: () -> Unit
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        progressDialog.dismiss()
        if (activity.isFinishing || activity.isDestroyed) return
        ad.show(activity) { onReward() }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        progressDialog.dismiss()
    }
}
