// Stand-in: the decompiled name com.google.android.gms.internal.ads.kb for Google Mobile Ads' NativeAd (its internal implementation) (not served).
package com.google.android.gms.internal.ads

typealias kb = com.google.android.gms.ads.nativead.NativeAd
