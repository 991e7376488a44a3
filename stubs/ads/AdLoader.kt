// Stand-in: the decompiled name ads.AdLoader for Google Mobile Ads' InterstitialAd (not served).
package ads

typealias AdLoader = com.google.android.gms.ads.interstitial.InterstitialAd
