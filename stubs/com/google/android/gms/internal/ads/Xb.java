// Stand-in for the Mobile Ads SDK's ad-request state (obfuscated, not served): the request and its timing bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class Xb {
    public Object A;
    public Bundle H;
}
