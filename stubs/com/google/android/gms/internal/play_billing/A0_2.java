// Stand-in for Play Billing's obfuscated IInAppBillingService interface (not served).
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface A0_2 extends IInterface {
}
