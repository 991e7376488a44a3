// Stand-in: the decompiled name interstitial.InterstitialLoader for Google Mobile Ads' InterstitialAd (not served).
package interstitial

typealias InterstitialLoader = com.google.android.gms.ads.interstitial.InterstitialAd
