// Stand-in for the Mobile Ads SDK's tracked stage names (not served).
package com.google.android.gms.internal.ads;

public enum zzfmu {
    CUI_NAME_ADREQUEST_BUILDURL
}
