// Stand-in for the Mobile Ads SDK's task stage names (not served).
package com.google.android.gms.internal.ads;

public enum zzfln {
    PREPARE_HTTP_REQUEST,
    PROXY,
    PRE_PROCESS
}
