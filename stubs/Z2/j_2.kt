// Stand-in: the decompiled name Z2.j_2 for Google Mobile Ads' LoadAdError (not served).
package Z2

typealias j_2 = com.google.android.gms.ads.LoadAdError
