// Stand-in for a Mobile Ads internal listener (not served).
package app.signals;

import com.google.android.gms.internal.ads.l7_2;

public interface SignalHandler {
    void onAdEvent(l7_2 ad);
}
