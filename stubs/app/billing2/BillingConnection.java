// Stand-in for Play Billing's internal BillingClientImpl state (not served): the fields its worker tasks read.
package app.billing2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.A0_2;
import com.google.android.gms.internal.play_billing.h0_2;

public class BillingConnection {
    public final Context context;
    public final A0_2 service;
    public final int apiVersion;
    public final String libraryVersion;
    public final boolean extraParamsSupported;
    public final Object config = new Object();
    public final boolean configEnabled = false;

    public BillingConnection(Context context, A0_2 service, int apiVersion, String libraryVersion, boolean extraParamsSupported) {
        this.context = context;
        this.service = service;
        this.apiVersion = apiVersion;
        this.libraryVersion = libraryVersion;
        this.extraParamsSupported = extraParamsSupported;
    }

    /** The stand-in has no log uploader: a failure entry goes to the device log. */
    public void logEvent(h0_2 entry) {
        if (entry != null && entry.billingResult != null) {
            Log.w("BillingClient", "op " + entry.operationType + " failed: reason " + entry.billingResult.reason
                    + ", code " + entry.billingResult.responseCode + ", " + entry.billingResult.debugMessage);
        }
    }
}
