// Stand-in: the decompiled name loader.AdLoader for Google Mobile Ads' InterstitialAd (not served).
package loader

typealias AdLoader = com.google.android.gms.ads.interstitial.InterstitialAd
