// Stand-in: the decompiled name aderror.AdFailure for Google Mobile Ads' LoadAdError (not served).
package aderror

typealias AdFailure = com.google.android.gms.ads.LoadAdError
