// Stand-in: the decompiled name adloader.AdLoaderBuilder for Google Mobile Ads' AdLoader.Builder (not served).
package adloader

typealias AdLoaderBuilder = com.google.android.gms.ads.AdLoader.Builder
