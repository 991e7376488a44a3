// Stand-in for the Mobile Ads SDK's ad-request loader (obfuscated, not served): holds its pipeline.
package com.google.android.gms.internal.ads;

import app.dispatch.RequestPipeline;

public class ah {
    public RequestPipeline n;
}
