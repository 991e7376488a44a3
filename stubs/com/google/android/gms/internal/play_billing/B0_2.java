// Stand-in for Play Billing's obfuscated Parcel helper (not served).
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class B0_2 {
    public static int a = 0;

    /** Reads a typed object: a 0 marker means null, otherwise the creator reads it. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
