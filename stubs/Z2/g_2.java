// Stand-in for Google Mobile Ads' AdView (obfuscated, not served).
package Z2;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class g_2 extends AdView {
    public g_2(Context context) {
        super(context);
    }

    /** The decompiled code's name for loadAd. */
    public void a(AdRequest request) {
        loadAd(request);
    }
}
