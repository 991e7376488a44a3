// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated, not served).
package Z2;

import android.os.Bundle;
import app.async.AbstractHolder;

public class d_2 extends ads.AdRequestBuilder {
    public d_2(int tag) {
        super(tag);
    }

    /** The decompiled code's name for adding AdMob network extras. */
    public AbstractHolder o(Bundle extras) {
        return putAdExtras(extras);
    }
}
