// Stand-in for a Mobile Ads internal future helper under its obfuscated name (not served).
package com.google.android.gms.internal.ads;

public class qd {
    public static final qd a = new qd();

    public futures.ResultFuture a(callbacks.CompletionCallback callback) {
        return null;
    }
}
