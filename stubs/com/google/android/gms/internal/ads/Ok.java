// Stand-in for the Mobile Ads SDK's ad-request completion callback (obfuscated, not served): nothing to report.
package com.google.android.gms.internal.ads;

public class Ok implements Mw {
    public final int kind;
    public final Object pipeline;

    public Ok(int kind, Object pipeline) {
        this.kind = kind;
        this.pipeline = pipeline;
    }

    @Override
    public void j(Object result) {
    }

    @Override
    public void y(Throwable t) {
    }
}
