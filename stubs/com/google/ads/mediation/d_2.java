// Stand-in for an R8-merged Mobile Ads listener (obfuscated, not served); kind 2 is the app's exit-ad failure handling:
// stop the shimmer and hide the container.
package com.google.ads.mediation;

import android.view.View;
import android.widget.FrameLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class d_2 extends AdListener {
    private final ShimmerFrameLayout shimmer;
    private final int kind;
    private final FrameLayout container;

    public d_2(ShimmerFrameLayout shimmer, int kind, FrameLayout container) {
        this.shimmer = shimmer;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind != 2) return;
        shimmer.stopShimmer();
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
