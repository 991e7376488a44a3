// Stand-in: the decompiled name adloader.AdLoader for Google Mobile Ads' InterstitialAd (not served).
package adloader

typealias AdLoader = com.google.android.gms.ads.interstitial.InterstitialAd
