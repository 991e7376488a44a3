/*
 * Builds log payloads that BillingConnection.logEvent records. One kind combines an event number
 * and a response code with the code and message of a BillingStatus; the other carries only an
 * event number. Both methods fill builder objects, and if building throws they log the error and
 * return null, so callers may receive null.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.p_2;

import status.BillingStatus;

public abstract class BillingLogs {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // Reading the field runs Initializer's static setup.
        int level = Initializer.LEVEL;
    }

    /**
     * Puts the status code, debug message and response code into the inner detail entry, then
     * nests it in the outer entry with the event. In BackgroundTask the event passed is always 8.
     */
    public static h0_2 createLogPayload(int responseCode, int event, BillingStatus billingResult) {
        try {
            p_2 setCustomData = h0_2.q();
            p_2 setDetails = m0_2.r();

            int billingCode = billingResult.code;
            setDetails.c();
            m0_2.n((m0_2) setDetails.i, billingCode);
            String debugMessage = billingResult.message;
            setDetails.c();
            m0_2.o((m0_2) setDetails.i, debugMessage);
            setDetails.c();
            m0_2.q((m0_2) setDetails.i, responseCode);
            setCustomData.c();
            h0_2.o((h0_2) setCustomData.i, (m0_2) setDetails.a());
            setCustomData.c();
            h0_2.p((h0_2) setCustomData.i, event);
            return (h0_2) setCustomData.a();
        } catch (Exception e) {
            d_2.g("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }


    /**
     * Same error handling as above, but the payload holds only the event number.
     */
    public static k0_2 createCodeLogPayload(int event) {
        try {
            p_2 createPurchaseResultLPayload = k0_2.o();
            createPurchaseResultLPayload.c();
            k0_2.n((k0_2) createPurchaseResultLPayload.i, event);
            return (k0_2) createPurchaseResultLPayload.a();
        } catch (Exception e) {
            d_2.g("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
