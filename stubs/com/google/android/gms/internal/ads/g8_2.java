// Stand-in for the Mobile Ads SDK's NativeAdOptions parcel (obfuscated, not served): the values are kept, never read.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public class g8_2 {
    public final Object[] values;

    public g8_2(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                int adChoicesPlacement, Parcelable videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                int swipeGestureDirection, boolean tapsAllowed, int mediaPreference) {
        values = new Object[] {version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages,
                adChoicesPlacement, videoOptions, customMuteThisAd, mediaAspectRatio, swipeGestureDirection,
                tapsAllowed, mediaPreference};
    }
}
