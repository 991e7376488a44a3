/*
 * Handles a click inside a dialog shown for MainFragment by loading a rewarded interstitial ad
 * behind a progress dialog that cannot be cancelled. It passes that progress dialog, the activity
 * and a callback that runs fragment.onTranslate to RewardAdLoadCallback.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import base.RewardAdLoadCallback
import com.example.imr.translatortechknock.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import app.prefs.AdConfig

class RewardDialogClickListener(private val fragment : MainFragment, private val dialog : Dialog)
    : View.OnClickListener {
    override fun onClick(v : View){
        val activity = fragment.requireActivity()
        // Passed to RewardAdLoadCallback, which decides when the PDF picker opens.
        val onRewardFinished = {
            fragment.onTranslate()
        }
        // Blocking progress dialog while the rewarded interstitial ad loads
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage(activity.resources.getString(R.string.loading_ad))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        val adUnitId = AdConfig(activity).getDefaultAdId("REWARD_INTERSTITIAL_AD_ID")
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(activity, adUnitId, adRequest,
            RewardAdLoadCallback(progressDialog, activity, onRewardFinished))
        // The calling dialog closes as soon as the load starts. The progress dialog stays on
        // screen, since nothing in this method dismisses it.
        dialog.dismiss()
    }
}
