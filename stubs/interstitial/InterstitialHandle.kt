// Stand-in: the decompiled name interstitial.InterstitialHandle for Google Mobile Ads' InterstitialAd (not served).
package interstitial

typealias InterstitialHandle = com.google.android.gms.ads.interstitial.InterstitialAd
