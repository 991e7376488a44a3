// Stand-in for Google Mobile Ads' AdListener under its obfuscated method names (not served):
// a clicked, b failed to load, f closed, h loaded, j impression, q opened.
package Z2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 extends AdListener {
    public void a() {}

    public void b(LoadAdError error) {}

    public void f() {}

    public void h() {}

    public void j() {}

    public void q() {}

    @Override public final void onAdClicked() { a(); }

    @Override public final void onAdFailedToLoad(LoadAdError error) { b(error); }

    @Override public final void onAdClosed() { f(); }

    @Override public final void onAdLoaded() { h(); }

    @Override public final void onAdImpression() { j(); }

    @Override public final void onAdOpened() { q(); }
}
