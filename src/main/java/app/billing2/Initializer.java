/*
 * Calls zzal.a() once, when the interface's static fields are first initialized; BillingLogs
 * triggers this by reading LEVEL.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.zzal;

public interface Initializer {

    public static final int LEVEL = initLevel();

    // Runs once when the interface is initialized.
    static boolean initialize() {
        zzal.a();
        return true;
    }

    public static boolean initialized = initialize();

    static int initLevel() {
        return 0;
    }
}
