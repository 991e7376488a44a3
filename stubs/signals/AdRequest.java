// Stand-in for the Mobile Ads SDK's internal request parameters (renamed, not served): an AdRequest built from a builder state.
package signals;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder2 state) {
        super(state);
    }

    public static class Builder extends com.google.android.gms.ads.AdRequest.Builder {
        @Override
        public AdRequest build() {
            return new AdRequest(state);
        }
    }
}
