// Stand-in: the decompiled name adload.AdLoadListener<T> for Google Mobile Ads' AdLoadCallback (not served).
package adload

typealias AdLoadListener<T> = com.google.android.gms.ads.AdLoadCallback<T>
