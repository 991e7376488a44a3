// Stand-in: the decompiled name nativeads.NativeAdHolder for Google Mobile Ads' NativeAd (not served).
package nativeads

typealias NativeAdHolder = com.google.android.gms.ads.nativead.NativeAd
