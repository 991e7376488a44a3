// Stand-in: the decompiled name interstitial.AdLoader for Google Mobile Ads' InterstitialAd (not served).
package interstitial

typealias AdLoader = com.google.android.gms.ads.interstitial.InterstitialAd
