// Stand-in for a Mobile Ads internal result sink under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public class Xi extends oC {
}
