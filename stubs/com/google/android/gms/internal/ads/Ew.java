// Stand-in for a Mobile Ads internal marker interface under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public interface Ew {
}
