// Stand-in: the decompiled name nativeloading.NativeAdLoadedListener for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener (not served).
package nativeloading

typealias NativeAdLoadedListener = com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
