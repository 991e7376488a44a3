// Stand-in for Google Mobile Ads' AdRequest built from its obfuscated builder (not served).
package Z2;

import com.google.android.gms.ads.AdRequest;
import signals.AdRequestBuilder2;

public class e extends AdRequest {
    public e(d_2 builder) {
        super((AdRequestBuilder2) builder.state);
    }
}
