// Stand-in for the Mobile Ads SDK's FutureCallback (obfuscated, not served): j on success, y on failure.
package com.google.android.gms.internal.ads;

public interface Mw {
    void j(Object result);

    void y(Throwable t);
}
